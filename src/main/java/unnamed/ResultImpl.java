/*
 * Immutable SDK result that returns exactly the success flag, code, message and value set it was
 * given.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ResultImpl implements Result {

    public final int code;

    public final boolean success;

    public final String message;

    public final ValueSet values;

    /**
     * The constructor takes the success flag first and the code second, the reverse of the field
     * order.
     */
    public ResultImpl(boolean z, int i, String str, ValueSet valueSet) {
        this.success = z;
        this.code = i;
        this.message = str;
        this.values = valueSet;
    }

    @Override
    public final int code() {
        return this.code;
    }

    @Override
    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final String message() {
        return this.message;
    }

    @Override
    public final ValueSet values() {
        return this.values;
    }
}
