// Moved out of unnamed/ComposeSwitchLambda.java (kinds 1 and default): the Pro page's exit
// confirmation (ProExitConfirmAction) and the profile detail page (AuthSource, SignedOutEffect,
// ViewModelFunctionRef, ProfileDetailComposablesKt exist nowhere in the tree); no caller in the
// build creates these kinds (ProActivity and ProfileDetailFragment set their content another way).
            case 1: {
                // The lambda receives the Composer as p1 and the changed-flags integer as p2, both
                // typed Object, so each kind casts them before use; an argument of another type
                // fails here with ClassCastException.
                Composer $composer = (Composer) p1;
                int $force = ((Number) p2).intValue();
                // The Unit result is returned from both the skipped and the composed path, since
                // the lambda must always yield a value.
                UnitValue result = UnitValue.INSTANCE;
                // Same skip rule as case 0: when nothing changed and skipping is allowed, the
                // previous content is kept.
                if ((($force & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Start and end of the trace are each guarded by the same isTraceInProgress
                    // check, so when tracing is off only that check runs, and the two calls stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-304968690, $force, -1, "com.dornenex.breadcollage.app.pro.ProActivity.onCreate.<anonymous>.<anonymous> (ProActivity.kt:140)");
                    }
                    // Each remembered action sits in its own replace group, so rememberedValue
                    // reads the slot of this group only; the start and end calls must stay paired
                    // around that read and the write below.
                    $composer.startReplaceGroup(-1633490746);
                    boolean closeKey = $composer.changedInstance((ProActivity) primaryCapture);
                    ProActivity activity = (ProActivity) primaryCapture;
                    // On the first composition nothing is stored yet and rememberedValue returns
                    // Composer.Companion.getEmpty(), which is why the test below also creates the
                    // action when the key has not changed.
                    Object closeObj = $composer.rememberedValue();
                    if (closeKey || closeObj == Composer.Companion.getEmpty()) {
                        // Both remembered actions are keyed only on the activity. The MutableState
                        // captures are not checked, so new state objects are picked up only when
                        // the activity instance changes.
                        SwitchTask closeAction = new SwitchTask(15, activity, (MutableState) secondaryCapture);
                        // Storing the action lets every later recomposition with the same activity
                        // reuse this instance, so ExitConfirmation receives the same callback
                        // object each time.
                        $composer.updateRememberedValue(closeAction);
                        closeObj = (Object) closeAction;
                    }
                    Object closeTask = closeObj;
                    $composer.endReplaceGroup();

                    $composer.startReplaceGroup(-1746271574);
                    boolean cancelKey = $composer.changedInstance((ProActivity) primaryCapture);
                    ProActivity proActivity = (ProActivity) primaryCapture;
                    Object cancelObj = $composer.rememberedValue();
                    if (cancelKey || cancelObj == Composer.Companion.getEmpty()) {
                        // Unlike the close action, this one captures tertiaryCapture as well as
                        // secondaryCapture, yet it is still rebuilt only when the activity
                        // instance changes.
                        ProExitConfirmAction exitAction = new ProExitConfirmAction(proActivity, (MutableState) secondaryCapture, (MutableState) tertiaryCapture, 1);
                        $composer.updateRememberedValue(exitAction);
                        cancelObj = (Object) exitAction;
                    }
                    Object cancelTask = cancelObj;
                    $composer.endReplaceGroup();

                    // Both remembered objects are cast to Function0 and passed as the two
                    // callbacks; changed flags of 0 give ExitConfirmation no stability
                    // information, so it compares its arguments itself.
                    ProComposables.ExitConfirmation((Function0) closeTask, (Function0) cancelTask, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return result;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $force = ((Number) p2).intValue();
                UnitValue result = UnitValue.INSTANCE;
                if ((($force & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1892384866, $force, -1, "com.dornenex.breadcollage.app.profile.ProfileDetailFragment.onViewCreated.<anonymous> (ProfileDetailFragment.kt:142)");
                    }
                    ProfileDetailFragment fragment = (ProfileDetailFragment) primaryCapture;
                    // collectAsState turns the view model's profile flow into state read during
                    // composition, so a new profile value recomposes this lambda and re-runs the
                    // branch choice below.
                    AuthSource authSource = (AuthSource) SnapshotStateKt.collectAsState(fragment.getViewModel().profile, null, $composer, 0, 1).getValue();
                    // This group is ended separately on each branch. The signed-out branch closes
                    // it after its effect, and the signed-in branch closes it at once. A change
                    // that moves either endReplaceGroup call would unbalance the groups.
                    $composer.startReplaceGroup(1810692538);
                    // A null profile selects the signed-out path, which only starts the navigation
                    // effect and draws no profile content.
                    if (authSource == null) {
                        $composer.startReplaceGroup(5004770);
                        // changed compares the navigation action by equality, unlike the
                        // changedInstance calls elsewhere in this lambda, which compare by
                        // identity.
                        boolean popSignedOut = $composer.changed((NavigationAction) secondaryCapture);
                        NavigationAction action = (NavigationAction) secondaryCapture;
                        Object popObj = $composer.rememberedValue();
                        if (popSignedOut || popObj == Composer.Companion.getEmpty()) {
                            // Remembering the effect block keeps the same object across
                            // recompositions; LaunchedEffect keys only on result, so a new block
                            // would not restart it anyway.
                            SignedOutEffect popAction = new SignedOutEffect(action, null);
                            $composer.updateRememberedValue(popAction);
                            popObj = (Object) popAction;
                        }
                        Function2 popTask = (Function2) popObj;
                        $composer.endReplaceGroup();

                        // The key is the Unit constant, which never changes, so the effect is
                        // launched once while this branch stays in the composition. It is not
                        // relaunched on recomposition.
                        EffectsKt.LaunchedEffect(result, popTask, $composer, 6);

                        // The trace is ended before the group here, while the signed-in branch
                        // ends its group first. Either order keeps the calls paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        $composer.endReplaceGroup();
                    } else {
                        // Closing the outer group here, before any callback group opens, makes the
                        // four groups below its siblings rather than its children.
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(-1633490746);
                        boolean openKey = $composer.changedInstance((ProfileDetailFragment) primaryCapture);
                        ProfileDetailFragment fragment2 = (ProfileDetailFragment) primaryCapture;
                        // The non-short-circuit | runs both changedInstance calls on every pass,
                        // so the composer reads the same slots each time; the open-image action is
                        // rebuilt when either the fragment or the context changes.
                        boolean context = openKey | $composer.changedInstance((Object) (Context) tertiaryCapture);
                        Context ctx = (Context) tertiaryCapture;
                        Object openObj = $composer.rememberedValue();
                        if (context || openObj == Composer.Companion.getEmpty()) {
                            SwitchTask pickTask = new SwitchTask(19, fragment2, ctx);
                            $composer.updateRememberedValue(pickTask);
                            openObj = (Object) pickTask;
                        }
                        Object onOpenImage = openObj;
                        $composer.endReplaceGroup();

                        $composer.startReplaceGroup(5004770);
                        boolean openSettings = $composer.changedInstance((ProfileDetailFragment) primaryCapture);
                        ProfileDetailFragment fragment3 = (ProfileDetailFragment) primaryCapture;
                        Object settingsObj = $composer.rememberedValue();
                        if (openSettings || settingsObj == Composer.Companion.getEmpty()) {
                            // The settings action captures only the fragment and is keyed on it
                            // alone.
                            FilterLambda settingsTask = new FilterLambda(fragment3, 1);
                            $composer.updateRememberedValue(settingsTask);
                            settingsObj = (Object) settingsTask;
                        }
                        Object onSettings = settingsObj;
                        $composer.endReplaceGroup();

                        // The view model is read again for each callback, and each callback is
                        // keyed on that instance. A replaced view model therefore gets fresh
                        // sign-out and delete references.
                        ProfileDetailViewModel viewModel = fragment.getViewModel();
                        $composer.startReplaceGroup(5004770);
                        boolean signInKey = $composer.changedInstance(viewModel);
                        Object signInObj = $composer.rememberedValue();
                        if (signInKey || signInObj == Composer.Companion.getEmpty()) {
                            // The reference binds signOut on this view model instance; the name
                            // and JVM signature strings describe the target method.
                            ViewModelFunctionRef signOutRef = new ViewModelFunctionRef(0, viewModel, ProfileDetailViewModel.class, "signOut", "signOut()V", 0, 12);
                            $composer.updateRememberedValue(signOutRef);
                            signInObj = (Object) signOutRef;
                        }
                        Object signOutRef = signInObj;
                        $composer.endReplaceGroup();

                        ProfileDetailViewModel deleteViewModel = fragment.getViewModel();
                        $composer.startReplaceGroup(5004770);
                        boolean deleteKey = $composer.changedInstance(deleteViewModel);
                        Object deleteObj = $composer.rememberedValue();
                        if (deleteKey || deleteObj == Composer.Companion.getEmpty()) {
                            // Built the same way as the sign-out reference, but bound to
                            // deleteAccount on the view model read just above.
                            ViewModelFunctionRef deleteRef = new ViewModelFunctionRef(0, deleteViewModel, ProfileDetailViewModel.class, "deleteAccount", "deleteAccount()V", 0, 13);
                            $composer.updateRememberedValue(deleteRef);
                            deleteObj = (Object) deleteRef;
                        }
                        Object onDeleteAccount = deleteObj;
                        $composer.endReplaceGroup();

                        // ProfileDetail receives the navigation action, the current profile and
                        // four remembered callbacks in the order open image, settings, sign out
                        // and delete account.
                        ProfileDetailComposablesKt.ProfileDetail((NavigationAction) secondaryCapture, authSource, (Function0) onOpenImage, (Function0) onSettings, (Function0) signOutRef, (Function0) onDeleteAccount, $composer, 0);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                return result;
            }
