package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.save.SaveActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelProviderFactoryFunction extends Lambda implements Function0 {
    public final SaveActivity activity;

    public DefaultViewModelProviderFactoryFunction(SaveActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();

        return defaultViewModelProviderFactory;
    }
}
