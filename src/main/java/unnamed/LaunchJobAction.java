/*
 * Starts, when invoked, a coroutine in the lifecycle owner's scope that runs a FragmentAttachJob
 * built from the coordinator, container id, owner and fragment manager. It then stores the started
 * Job in the holder's value field and returns the Unit instance.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class LaunchJobAction implements Function0 {
    public final SplashAdHolder jobHolder;
    public final LifecycleOwner owner;
    public final ViewModelFactory coordinator;
    public final int containerId;
    public final FragmentManager fragmentManager;

    public LaunchJobAction(SplashAdHolder splashAdHolder, LifecycleOwner lifecycleOwner, ViewModelFactory viewModelFactory, int i, FragmentManager fragmentManager) {
        this.jobHolder = splashAdHolder;
        this.owner = lifecycleOwner;
        this.coordinator = viewModelFactory;
        this.containerId = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // The trailing 3 and the two nulls are passed straight to
        // CoroutineLauncher.startCoroutineWithDefaults; the job is tied to the owner's lifecycle
        // scope.
        FragmentAttachJob attachJob = new FragmentAttachJob(this.coordinator, this.containerId, lifecycleOwner, this.fragmentManager);
        // The lambda ignores its scope argument and hands only the continuation to attachJob.run.
        Job job = CoroutineLauncher.startCoroutineWithDefaults(lifecycleScope, null, null, (scope, continuation) -> attachJob.run((Continuation) continuation), 3);
        SplashAdHolder splashAdHolder = this.jobHolder;
        // This assignment replaces any job the holder held before. The earlier job is not
        // cancelled here.
        splashAdHolder.value = job;
        return UnitValue.INSTANCE;
    }
}
