/*
 * Holds state for the profile-detail screen. The signed-in session is exposed as a StateFlow taken
 * from the session repository, name and avatar are LiveData, and sign-out and account deletion run
 * as coroutines in the ViewModel's scope. Each LiveData is published through two fields that point
 * to one object, so a value set on the mutable field is what observers of the other field receive.
 * The injected repositories are kept as fields, and the jobs started here are given this
 * ViewModel.
 */
package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.ApiClient;
import unnamed.AppTokenSaver;
import unnamed.CoroutineLauncher;
import unnamed.DeleteAccountJob;
import unnamed.SignOutJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.RegisterUserUseCase;
import unnamed.ResetDeviceSession;
import unnamed.UriUserLoader;
import unnamed.UserSessionRepository;

@StabilityInferred(parameters = 0)
public final class ProfileDetailViewModel extends ViewModel {
    public final MutableLiveData avatar;
    public final RegisterUserUseCase imageRepository;
    public final MutableLiveData mutableAvatar;
    public final MutableLiveData mutableName;
    public final AppTokenSaver nameRepository;
    public final MutableLiveData name;
    public Job nameState;
    public final ResetDeviceSession settingsRepository;
    public final StateFlow profile;
    public final UriUserLoader userRepository;
    public Job avatarState;
    public Job genderState;
    public Job introState;
    /** The session repository, which is also the account API (UserRepository). */
    public final UserSessionRepository sessionRepository;

    public ProfileDetailViewModel(UserSessionRepository userSessionRepository, UriUserLoader uriUserLoader, RegisterUserUseCase registerUserUseCase, AppTokenSaver appTokenSaver, ResetDeviceSession resetDeviceSession) {
        this.userRepository = uriUserLoader;
        this.imageRepository = registerUserUseCase;
        this.nameRepository = appTokenSaver;
        this.settingsRepository = resetDeviceSession;
        this.sessionRepository = userSessionRepository;
        // profile is the repository's session flow, so observers follow whatever the repository
        // publishes after construction too.
        this.profile = userSessionRepository.getSessionFlow();
        MutableLiveData mutableLiveData = new MutableLiveData();
        // mutableName and name are the same MutableLiveData, created with no value, so name reads
        // null until something sets it; avatar and mutableAvatar below are paired the same way.
        this.mutableName = mutableLiveData;
        this.name = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableAvatar = mutableLiveData2;
        this.avatar = mutableLiveData2;
    }

    /**
     * Consumes the avatar error once the screen has shown it, so it is not shown again when the
     * view is recreated.
     */
    public final void clearAvatar() {
        // setValue must be called on the main thread, so callers on a background thread would need
        // postValue instead.
        this.mutableAvatar.setValue(null);
    }

    /** Signs out; the page then returns to the profile tab (SignOutJob). */
    public final void signOut() {
        // The job runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
        // finishes.
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new SignOutJob(this), 3);
    }

    /** Deletes the account through the account API, then signs out (DeleteAccountJob). */
    public final void deleteAccount() {
        // The session repository is cast to ApiClient while the arguments are built, so it must
        // implement that type or a ClassCastException is thrown before any coroutine starts.
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new DeleteAccountJob(this, (ApiClient) this.sessionRepository), 3);
    }
}
