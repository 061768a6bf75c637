package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataTask implements Runnable {
    public final int kind;
    public final ComputableLiveData data;

    public ComputableLiveDataTask(ComputableLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComputableLiveData.a(this.data);
                break;
            default:
                ComputableLiveData.b(this.data);
        }
    }
}
