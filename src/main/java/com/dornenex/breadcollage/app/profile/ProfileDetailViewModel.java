package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.AppTokenSaver;
import unnamed.Job2;
import unnamed.MutableStateFlow;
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
    public Job2 nameState;
    public final ResetDeviceSession settingsRepository;
    public final MutableStateFlow profile;
    public final UriUserLoader userRepository;
    public Job2 avatarState;
    public Job2 genderState;
    public Job2 introState;

    /**
     * The profile flow is taken straight from the session repository, so this view model reflects
     * the current user without copying it.
     */
    public ProfileDetailViewModel(UserSessionRepository userSessionRepository, UriUserLoader uriUserLoader, RegisterUserUseCase registerUserUseCase, AppTokenSaver appTokenSaver, ResetDeviceSession resetDeviceSession) {
        this.userRepository = uriUserLoader;
        this.imageRepository = registerUserUseCase;
        this.nameRepository = appTokenSaver;
        this.settingsRepository = resetDeviceSession;
        this.profile = userSessionRepository.currentUser;
        // Each LiveData is exposed under two names that share one instance, so a value posted
        // through the mutable field is what observers of the public field see.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableName = mutableLiveData;
        this.name = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableAvatar = mutableLiveData2;
        this.avatar = mutableLiveData2;
    }
}
