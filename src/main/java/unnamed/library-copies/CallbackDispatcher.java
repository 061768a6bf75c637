// Roles of unnamed.CallbackDispatcher kept out of the build: copies of library internals whose
// library is on the class path. Kind 0 (and its constructor) is Material3's top app bar settle
// animation; kinds 1, 5, 18, 19, 20, 22 and the former default call R8-renamed Room,
// navigation, lifecycle-compose and lifecycle members (AutoClosingSupportSQLiteDatabase.e,
// FragmentNavigator.e, LifecycleEffectKt.c/e/s, Navigator.b, Transformations.e) that have no public
// form. No project caller creates these kinds. Plain text holder, not compiled.
package unnamed;

/**
 * One Function1 whose behaviour is chosen by kind. The kind and the stored objects are set
 * together, and invoke casts each stored object to the type its kind expects. A kind paired with
 * the wrong objects therefore fails with a ClassCastException at the first cast.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Kind 0 constructor. The app bar state goes into third and the second holder into second,
     * which is the layout case 0 reads back.
     */
    public CallbackDispatcher(OffsetHolder offsetHolder, TopAppBarState topAppBarState, OffsetHolder offsetHolder2) {
        // Kind 0 is the only kind this constructor can set.
        this.kind = 0;
        this.first = offsetHolder;
        this.third = topAppBarState;
        this.second = offsetHolder2;
    }

    /**
     * The single argument means something different for each kind: a lazy list or grid scope, an
     * editor action, an animation scope, a database, a lifecycle owner, a DisposableEffect scope
     * or a back-stack entry.
     */
    public final Object invoke(Object obj) {
        // Kinds are not contiguous. Any value without its own case, unused numbers included, runs
        // the default branch and does not fail here.
        switch (this.kind) {
        // Project kinds whose classes exist nowhere in the tree (see the notes in the compiled file):
            // Kind 4 (the dynamic-frame editor's layer bitmap lookup) is now in the compiled unnamed/CallbackDispatcher.java.
            case 9: {
                // Kinds 9, 10, 16 and 17 fill a lazy list or grid. obj2 is the item list, and obj3
                // and obj4 are captured into every item's LazyItemContent.
                LazyListScope lazyListScope = (LazyListScope) obj;
                // Because the key argument is null, each item is identified by its index; the
                // ItemKeyFunction goes into the content-type slot of items.
                List list = (List) obj2;
                // One list item per element, keyed through ItemKeyFunction. The count is read once
                // here, so the list passed in should not change size while this scope is built.
                lazyListScope.items(list.size(), null, new ItemKeyFunction(list, 6), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(list, (Long) obj4, (ActionHandler) obj3, 2)));
                return unitValue;
            }
            // Grid form of kind 9. The two nulls leave key and span at their defaults, so every
            // cell takes one span and is identified by its index.
            case 10: {
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                List list2 = (List) obj2;
                lazyGridScope.items(list2.size(), null, null, new ItemKeyFunction(list2, 7), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new LazyItemContent(list2, (StickerCategoryEntity) obj4, (Function1) obj3, 3)));
                return unitValue;
            }
            // Makes the same grid call as kind 10, with a different ItemKeyFunction kind, and both
            // captured objects are functions.
            case 16: {
                LazyGridScope lazyGridScope2 = (LazyGridScope) obj;
                List list3 = (List) obj2;
                lazyGridScope2.items(list3.size(), null, null, new ItemKeyFunction(list3, 14), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new LazyItemContent(list3, (Function1) obj4, (Function1) obj3, 5)));
                return unitValue;
            }
            // List form matching kind 9; only the ItemKeyFunction and LazyItemContent kinds
            // differ.
            case 17: {
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                List list4 = (List) obj2;
                lazyListScope2.items(list4.size(), null, new ItemKeyFunction(list4, 13), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(list4, (Long) obj4, (ActionHandler) obj3, 4)));
                return unitValue;
            }
            // Handles editor actions. obj2 is the activity, obj3 the selected-tab state and obj4
            // the selected-image state. Singleton actions are matched with equals and actions that
            // carry data with instanceof, in this fixed order. Each branch changes UI state, opens
            // a picker or dialog, or forwards to the view model.
            case 24: {
                ScrollAction scrollAction = (ScrollAction) obj;
                boolean zEquals3 = scrollAction.equals(BackAction.INSTANCE);
                ScrollWorkActivity scrollWorkActivity = (ScrollWorkActivity) obj2;
                if (zEquals3) {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back handling.
                    scrollWorkActivity.getOnBackPressedDispatcher().onBackPressed();
                } else if (scrollAction.equals(AddImageAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding = scrollWorkActivity.binding;
                    int childCount = (activityScrollWorkBinding == null ? null : activityScrollWorkBinding).itemsView.getChildCount();
                    // At most 16 images. Example: 10 children leave 6 picks for the picker.
                    if (childCount >= 16) {
                        ToastUtils.show(scrollWorkActivity,
                                scrollWorkActivity.getString(com.dornenex.breadcollage.R.string.scroll_max_images_reached,
                                Integer.valueOf(16)));
                    } else {
                        ViewModelFactory actionHandler = scrollWorkActivity.actionHandler;
                        Intent intent = IntentFactory.createPickImageIntent(actionHandler != null ? actionHandler : null, scrollWorkActivity, 1, 16 - childCount, false, false,
                                null,
                                scrollWorkActivity.getString(com.dornenex.breadcollage.R.string.scroll_import_images),
                                184);
                        // The picked images arrive through the launcher's result callback, not
                        // through this function.
                        scrollWorkActivity.activityLauncher.launch(intent);
                    }
                } else if (scrollAction.equals(ApplyAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding2 = scrollWorkActivity.binding;
                    if (activityScrollWorkBinding2 != null) {
                        binding = activityScrollWorkBinding2;
                        obj5 = binding;
                    }
                    binding.itemsView.apply();
                } else if (scrollAction.equals(DuplicateAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding3 = scrollWorkActivity.binding;
                    HandlingItem currentHandlingItem = (activityScrollWorkBinding3 == null ? null : activityScrollWorkBinding3).itemsView.getCurrentHandlingItem();
                    // Duplicate and delete act only on the item being handled; with no such item,
                    // the action does nothing.
                    if (currentHandlingItem != null) {
                        ActivityScrollWorkBinding activityScrollWorkBinding4 = scrollWorkActivity.binding;
                        (activityScrollWorkBinding4 == null ? null : activityScrollWorkBinding4).itemsView.duplicate(currentHandlingItem);
                        ScrollWorkViewModel viewModel = scrollWorkActivity.getViewModel();
                        ActivityScrollWorkBinding activityScrollWorkBinding5 = scrollWorkActivity.binding;
                        if (activityScrollWorkBinding5 != null) {
                            binding = activityScrollWorkBinding5;
                            obj5 = binding;
                        }
                        // After duplicating, the view model's items are rebuilt from the view, so
                        // both stay in step.
                        viewModel.updateItems(ScrollWorkActivity.collectStickers(scrollWorkActivity, binding.itemsView));
                    }
                } else if (scrollAction.equals(DeleteAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding6 = scrollWorkActivity.binding;
                    HandlingItem currentHandlingItem2 = (activityScrollWorkBinding6 == null ? null : activityScrollWorkBinding6).itemsView.getCurrentHandlingItem();
                    if (currentHandlingItem2 != null) {
                        ActivityScrollWorkBinding activityScrollWorkBinding7 = scrollWorkActivity.binding;
                        (activityScrollWorkBinding7 == null ? null : activityScrollWorkBinding7).itemsView.remove(currentHandlingItem2);
                        ScrollWorkViewModel viewModel2 = scrollWorkActivity.getViewModel();
                        ActivityScrollWorkBinding activityScrollWorkBinding8 = scrollWorkActivity.binding;
                        if (activityScrollWorkBinding8 != null) {
                            binding = activityScrollWorkBinding8;
                            obj5 = binding;
                        }
                        // Same resync after removal.
                        viewModel2.updateItems(ScrollWorkActivity.collectStickers(scrollWorkActivity, binding.itemsView));
                    }
                } else {
                    boolean zEquals4 = scrollAction.equals(RefreshAction.INSTANCE);
                    // obj4 is read as the selected image for the refresh, filter, progress and
                    // visibility actions.
                    State selectedImage = (MutableState) obj4;
                    if (zEquals4) {
                        int stable = ScrollWorkActivity.stableMarker;
                        ImageSource2 imageSource2 = (ImageSource2) selectedImage.getValue();
                        // Refresh drops the items of the selected image; with no image selected,
                        // nothing changes.
                        if (imageSource2 != null) {
                            AtomicStateFlow stateFlow = scrollWorkActivity.getViewModel().stateFlow;
                            Object expected;
                            ScrollPageState scrollPageState;
                            ArrayList arrayList;
                            // retry until the filtered page state is stored atomically
                            do {
                                // Items whose layer source is this image, compared by identity,
                                // are dropped. The loop retries if another writer changed the
                                // state between the read and compareAndSet, and the list is
                                // rebuilt from the fresh value each time.
                                Object value = stateFlow.getValue();
                                expected = value;
                                scrollPageState = (ScrollPageState) value;
                                Iterable iterable = (Iterable) scrollPageState.items;
                                // A new list is built on every attempt, so the old state's list is
                                // never modified.
                                arrayList = new ArrayList<>();
                                for (Object obj9 : iterable) {
                                    if (((ScrollItem) obj9).layer.source != imageSource2) {
                                        arrayList.add(obj9);
                                    }
                                }
                            } while (!stateFlow.compareAndSet(expected, ScrollPageState.copy(scrollPageState, null, null, 0, arrayList, null, 23)));
                        }
                    } else {
                        boolean zEquals5 = scrollAction.equals(BackgroundsTabAction.INSTANCE);
                        MutableState selectedTab = (MutableState) obj3;
                        if (zEquals5) {
                            EditorTab editorTab = EditorTab.Backgrounds;
                            int stable = ScrollWorkActivity.stableMarker;
                            // Tab actions only switch the shown panel; the view model is not
                            // touched.
                            selectedTab.setValue(editorTab);
                        } else if (scrollAction instanceof ViewStateFrame) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ScrollWorkViewModel viewModel3 = scrollWorkActivity.getViewModel();
                            BackgroundSpec background = ((ViewStateFrame) scrollAction).background;
                            // Background and aspect-ratio changes become view-model actions, so
                            // the view model owns those state changes and the activity keeps none
                            // of them.
                            viewModel3.onAction(new BackgroundColorAction(background));
                        } else if (scrollAction instanceof AspectRatioChange) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ScrollWorkViewModel viewModel4 = scrollWorkActivity.getViewModel();
                            Rational ratio = ((AspectRatioChange) scrollAction).ratio;
                            viewModel4.onAction(new ChangeAspectRatio(ratio));
                        } else if (scrollAction.equals(FiltersTabAction.INSTANCE)) {
                            EditorTab editorTab = EditorTab.Filters;
                            int stable = ScrollWorkActivity.stableMarker;
                            selectedTab.setValue(editorTab);
                        } else if (scrollAction instanceof FilterSelectedAction) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ImageSource2 imageSource22 = (ImageSource2) selectedImage.getValue();
                            // Filter taps apply to the selected image only; with no image
                            // selected, the tap is ignored.
                            if (imageSource22 != null) {
                                FilterItem filterItem4 = ((FilterSelectedAction) scrollAction).filter;
                                ProductState productState13;
                                // A null filter reaches the last branch and is handled like
                                // FilterTypeNone.
                                if (filterItem4 != null) {
                                    productState13 = filterItem4.state;
                                } else {
                                    productState13 = null;
                                }
                                // A downloaded filter shows the dialog with the filter tag. A
                                // filter still downloading sets content on the layout helper. A
                                // null state or FilterTypeNone dispatches directly, and every
                                // other state throws CodedException.
                                if (productState13 instanceof DownloadedState) {
                                    ViewModelFactory actionHandler = scrollWorkActivity.actionHandler;
                                    if (actionHandler != null) {
                                        intentFactory = actionHandler;
                                        obj5 = intentFactory;
                                    }
                                    intentFactory.show(scrollWorkActivity.getSupportFragmentManager(), "ms_puzzle_filter");
                                } else if (productState13 instanceof DownloadingState) {
                                    ActivityContentHost layoutHelper = scrollWorkActivity.layoutHelper;
                                    if (layoutHelper != null) {
                                        contentHost = layoutHelper;
                                        obj5 = contentHost;
                                    }
                                    // The task holds the activity, the filter and the selected
                                    // image, in that order.
                                    contentHost.setContent(scrollWorkActivity, new ActionTask(24, scrollWorkActivity, filterItem4, imageSource22));
                                } else {
                                    if (productState13 != null && !(productState13 instanceof FilterTypeNone)) {
                                        throw new CodedException(false);
                                    }
                                    // This branch is reached with a null filter, a filter whose
                                    // state is null, or FilterTypeNone. The filter is passed on as
                                    // it is, null included.
                                    ScrollWorkActivity.dispatchStickerAction(scrollWorkActivity, imageSource22, filterItem4);
                                }
                            }
                        } else if (scrollAction instanceof ProgressAction) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ImageSource2 imageSource23 = (ImageSource2) selectedImage.getValue();
                            if (imageSource23 != null) {
                                // The new progress goes to the view model together with the
                                // selected image; with no image selected, nothing happens.
                                scrollWorkActivity.getViewModel().updateProgress(imageSource23, ((ProgressAction) scrollAction).progress);
                            }
                        } else if (scrollAction instanceof ToggleVisibilityAction) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ImageSource2 imageSource24 = (ImageSource2) selectedImage.getValue();
                            if (imageSource24 != null) {
                                ScrollWorkViewModel viewModel5 = scrollWorkActivity.getViewModel();
                                // Enabling restores the stored progress of the first matching
                                // item, and does nothing if there is none. Disabling maps the
                                // matching items instead.
                                if (((ToggleVisibilityAction) scrollAction).enabled) {
                                    // The search runs over the current state value and stops at
                                    // the first match.
                                    for (Object candidate : ((ScrollPageState) viewModel5.stateFlow.getValue()).items) {
                                        if (((ScrollItem) candidate).layer.source == imageSource24) {
                                            obj5 = candidate;
                                            break;
                                        }
                                    }
                                    ScrollItem scrollItem = (ScrollItem) obj5;
                                    if (scrollItem == null) {
                                        return unitValue;
                                    }
                                    // Restoring goes through updateProgress, the same path a
                                    // ProgressAction takes.
                                    viewModel5.updateProgress(imageSource24, scrollItem.progress);
                                    return unitValue;
                                }
                                // Disabling keeps the items and rewrites each item that matches
                                // the image through DispatchFunction.
                                viewModel5.mapItems(imageSource24, new DispatchFunction(9));
                            }
                        } else if (scrollAction.equals(StickersTabAction.INSTANCE)) {
                            EditorTab editorTab = EditorTab.Stickers;
                            int stable = ScrollWorkActivity.stableMarker;
                            selectedTab.setValue(editorTab);
                        } else {
                            // Any action not handled above throws.
                            if (!(scrollAction instanceof StickerSelectedAction)) {
                                throw new CodedException(false);
                            }
                            StickerSelectedAction stickerSelectedAction = (StickerSelectedAction) scrollAction;
                            int stable = ScrollWorkActivity.stableMarker;
                            // A null category counts as neither downloaded nor downloading.
                            StickerCategoryEntity category = stickerSelectedAction.category;
                            // Same precedence as the fragment sticker taps. Downloaded category or
                            // sticker opens "ms_puzzle_sticker". A downloading category is checked
                            // before a downloading sticker. Otherwise the sticker is applied
                            // directly.
                            if (!((category != null ? category.productState : null) instanceof DownloadedState)) {
                                GridItem sticker = stickerSelectedAction.sticker;
                                ProductState stickerState = sticker.state;
                                if (!(stickerState instanceof DownloadedState)) {
                                    // This branch is reached only when neither the category nor
                                    // the sticker is downloaded.
                                    if ((category != null ? category.productState : null) instanceof DownloadingState) {
                                        ActivityContentHost layoutHelper = scrollWorkActivity.layoutHelper;
                                        if (layoutHelper != null) {
                                            contentHost = layoutHelper;
                                            obj5 = contentHost;
                                        }
                                        contentHost.setContent(scrollWorkActivity, new ActionTask(23, scrollWorkActivity, category, sticker));
                                        return unitValue;
                                    }
                                    // A downloading sticker whose category is not downloading gets
                                    // a SwitchTask that carries only the sticker.
                                    if (stickerState instanceof DownloadingState) {
                                        ActivityContentHost layoutHelper = scrollWorkActivity.layoutHelper;
                                        if (layoutHelper != null) {
                                            contentHost = layoutHelper;
                                            obj5 = contentHost;
                                        }
                                        contentHost.setContent(scrollWorkActivity, new SwitchTask(22, scrollWorkActivity, sticker));
                                        return unitValue;
                                    }
                                    // This branch is reached when neither the category nor the
                                    // sticker is downloaded or downloading, a null category
                                    // included.
                                    ScrollWorkActivity.applySticker(scrollWorkActivity, sticker);
                                    return unitValue;
                                }
                            }
                            // This branch is reached when the category or the sticker is
                            // downloaded; the dialog is shown with the sticker tag.
                            ViewModelFactory actionHandler = scrollWorkActivity.actionHandler;
                            if (actionHandler != null) {
                                intentFactory = actionHandler;
                                obj5 = intentFactory;
                            }
                            intentFactory.show(scrollWorkActivity.getSupportFragmentManager(), "ms_puzzle_sticker");
                        }
                    }
                }
                // Every branch that does not return early ends here with unit.
                return unitValue;
            }
            case 0: {
                AnimationScope animationScope = (AnimationScope) obj;
                // The animated value is read here for the delta and again below when it is stored;
                // both reads see the same frame.
                float fFloatValue = ((Number) animationScope.getValue()).floatValue();
                // obj2 holds the value of the previous frame, so the first frame's delta is
                // measured from whatever the caller stored there before starting.
                OffsetHolder offsetHolder = (OffsetHolder) obj2;
                // Delta since the last frame. Example: previous value 20 and animated value 30
                // give a delta of 10.
                float heightOffset = fFloatValue - offsetHolder.value;
                TopAppBarState topAppBarState = (TopAppBarState) obj3;
                float heightOffset2 = topAppBarState.getHeightOffset();
                // TopAppBarState keeps its offset between its height offset limit and zero, which
                // is why the applied change can be smaller than the requested one.
                topAppBarState.setHeightOffset(heightOffset2 + heightOffset);
                // How far the app bar actually moved. setHeightOffset may move it less than asked.
                // Example: asked to move 10 but it moves only 4, so 4 is consumed, the gap of 6 is
                // over 0.5 and the animation is cancelled.
                float heightOffset3 = Math.abs(heightOffset2 - topAppBarState.getHeightOffset());
                // Value and velocity are stored for the next frame, and so the caller can read
                // them after a cancel.
                offsetHolder.value = ((Number) animationScope.getValue()).floatValue();
                ((OffsetHolder) obj4).value = ((Number) animationScope.getVelocity()).floatValue();
                // stop once the app bar no longer consumes the animated delta
                if (Math.abs(heightOffset - heightOffset3) > 0.5f) {
                    // After the cancel, no further frames run, so the value and velocity stored
                    // just above are the final ones.
                    animationScope.cancelAnimation();
                }
                return unitValue;
            }
            case 1: {
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                // The strings from obj2 and obj4 and the array from obj3 are passed with the
                // database last, and the result is returned unchanged.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e((String) obj2, (String) obj4, (Object[]) obj3, supportSQLiteDatabase);
            }
            case 5: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                // The navigator, fragment and back-stack entry come from the stored objects, and
                // the received lifecycle owner is passed last.
                return FragmentNavigator.e((FragmentNavigator) obj2, (Fragment) obj4, (NavBackStackEntry) obj3, lifecycleOwner);
            }
            case 18: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // obj is the DisposableEffect scope; the helper's return value is passed back
                // unchanged.
                return LifecycleEffectKt.c((LifecycleOwner) obj2, (Lifecycle.Event) obj4, (State) obj3, disposableEffectScope);
            }
            case 19: {
                // Kinds 19 and 20 use the same argument order: owner, effect-scope object,
                // function, then the DisposableEffect scope.
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj2;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj4;
                Function1 function1 = (Function1) obj3;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return LifecycleEffectKt.e(lifecycleOwner2, lifecycleStartStopEffectScope, function1, disposableEffectScope);
            }
            case 20: {
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) obj2;
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) obj4;
                Function1 function12 = (Function1) obj3;
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                return LifecycleEffectKt.s(lifecycleOwner3, lifecycleResumePauseEffectScope, function12, disposableEffectScope2);
            }
            case 22: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                // The navigator, options and extras come from the stored objects, and the received
                // entry is passed last.
                return Navigator.b((Navigator) obj2, (NavOptions) obj4, (Navigator.Extras) obj3, navBackStackEntry);
            }
            // Every kind not listed above lands here, with the function in first, the holder in
            // second and the mediator in third.
            default: {
                ValueHolder valueHolder = (ValueHolder) obj4;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj3;
                // Because this is the default, a mistyped kind meant for another case also ends
                // here and fails at these casts.
                return Transformations.e((Function1) obj2, valueHolder, mediatorLiveData, obj);
            }
        }
    }
}
