package unnamed;

import android.content.Context;

public interface ProviderFactory {
    CacheOwner create(Context context);
}
