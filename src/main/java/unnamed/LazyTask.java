/*
 * A Function0 that does one of two jobs, fixed by the constructor used. Kind 0 detaches a banner
 * ad view from its parent and removes its number from a SplashAdLoader's loadedBanners. Kind 1
 * builds one serial descriptor per enum entry, each named with the type's serial name, a dot and
 * the entry's name, and returns them as an array.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerView;

import kotlin.jvm.functions.Function0;

public final class LazyTask implements Function0 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * Constructor for kind 1: number is the entry count, first is the type's serial name, and
     * second holds the entry names.
     */
    public LazyTask(int i, String str, EnumTypeDescriptor descriptor) {
        this.kind = 1;
        this.number = i;
        this.first = str;
        this.second = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View bannerView = (ATBannerView) this.first;
                ViewParent parent = bannerView.getParent();
                // A view with no parent, or with a parent that is not a ViewGroup, is left where
                // it is.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(bannerView);
                }
                ((SplashAdLoader) this.second).loadedBanners.remove(this.number);
                return UnitValue.INSTANCE;
            default:
                // names must hold at least number entries, or the loop throws
                // ArrayIndexOutOfBoundsException.
                int count = this.number;
                Descriptor[] descriptorArr = new Descriptor[count];
                for (int i2 = 0; i2 < count; i2++) {
                    // For example, type name "Color" and entry "RED" give "Color.RED".
                    String serialName = (String) this.first + "." + ((EnumTypeDescriptor) this.second).names[i2];
                    Sentinel elementKind = Sentinel.Quaternary;
                    Descriptor[] typeParameters = new Descriptor[0];
                    if (TextChecks.isBlank(serialName)) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    if (elementKind.equals(Sentinel.Primary)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    DescriptorBuilder builder = new DescriptorBuilder(serialName);
                    // Each descriptor is built with no type parameters and with the element count
                    // the builder holds right after construction.
                    descriptorArr[i2] = new BuiltDescriptor(serialName, elementKind, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
                }
                return descriptorArr;
        }
    }

    /**
     * Constructor for kind 0: first is the banner view, second is the loader, and number is the
     * value removed from loadedBanners.
     */
    public LazyTask(ATBannerView aTBannerView, SplashAdLoader splashAdLoader, int i) {
        this.kind = 0;
        this.first = aTBannerView;
        this.second = splashAdLoader;
        this.number = i;
    }
}
