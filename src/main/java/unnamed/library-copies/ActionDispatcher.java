// Kinds of unnamed.ActionDispatcher kept out of the build: copies of library internals whose
// library is on the class path (Room's AutoClosingSupportSQLiteDatabase.f, navigation's NavController.c, lifecycle's Transformations.a/b/d,
// R8-renamed members with no public form). No project caller creates these kinds; the compiled
// switch falls to its default for them. Plain text holder, not compiled.
package unnamed;

public final class ActionDispatcher implements Function1 {
    public final Object invoke(Object p0) {
        // Kinds of the Grid1 editor (Grid1WorkActivity / Grid1WorkFrameFragment exist nowhere in the
        // tree): project code kept here until that editor comes in.
        switch (kind) {
            case 9:
                // Same rules as case 6, but the entity is compared against the Grid1 view model.
                FrameWorkEntity frameWorkEntity2 = (FrameWorkEntity) p0;
                int grid1DefaultMode = Grid1WorkActivity.defaultMode;
                OnBackPressedCallback exitConfirmationCallback3 = (OnBackPressedCallback) first;
                if (frameWorkEntity2 == null) {
                    exitConfirmationCallback3.setEnabled(false);
                } else {
                    long grid1FrameId = frameWorkEntity2.frameDetail.id;
                    Long grid1CurrentFrameId = ((Grid1WorkActivity) second).getViewModel().currentFrameId;
                    int grid1Changed = 0;
                    if (grid1CurrentFrameId != null && grid1FrameId == grid1CurrentFrameId.longValue() && frameWorkEntity2.filterDetail == null) {
                        Iterable iterable4 = (Iterable) frameWorkEntity2.frameLayerStates;
                        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                            Iterator it4 = iterable4.iterator();
                            while (it4.hasNext()) {
                                if (((CollageElement) it4.next()) instanceof FrameItem) {
                                    grid1Changed = 1;
                                    break;
                                }
                            }
                        }
                        // The image list is only compared when no frame item was found.
                        if (grid1Changed == 0) {
                            Iterable iterable5 = (Iterable) frameWorkEntity2.images;
                            Collection destination3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
                            Iterator it5 = iterable5.iterator();
                            while (it5.hasNext()) {
                                ElementHolder item3 = (ElementHolder) it5.next();
                                destination3.add(item3 != null ? item3.id : null);
                            }
                            if (!destination3.equals(((Grid1WorkActivity) second).getViewModel().categoryIds)) {
                                grid1Changed = 1;
                            }
                        }
                    } else {
                        grid1Changed = 1;
                    }
                    exitConfirmationCallback3.setEnabled(grid1Changed != 0);
                }
                return unitValue;

            case 10:
                Integer num3 = (Integer) p0;
                Grid1WorkActivity grid1Activity = (Grid1WorkActivity) first;
                ActivityGrid1WorkBinding activityGrid1WorkBinding = grid1Activity.binding;
                ActivityGrid1WorkBinding binding13 = activityGrid1WorkBinding;
                if (activityGrid1WorkBinding == null) {
                    binding13 = null;
                }
                binding13.imageTab.setSelected(false);
                ActivityGrid1WorkBinding activityGrid1WorkBinding2 = grid1Activity.binding;
                ActivityGrid1WorkBinding binding14 = activityGrid1WorkBinding2;
                if (activityGrid1WorkBinding2 == null) {
                    binding14 = null;
                }
                binding14.stickerTab.setSelected(false);
                ActivityGrid1WorkBinding activityGrid1WorkBinding3 = grid1Activity.binding;
                ActivityGrid1WorkBinding binding15 = activityGrid1WorkBinding3;
                if (activityGrid1WorkBinding3 == null) {
                    binding15 = null;
                }
                binding15.textTab.setSelected(false);
                NavController navController3 = (NavController) second;
                if (num3 == null || num3.intValue() != 0) {
                    if (num3 != null && num3.intValue() == 1) {
                        ActivityGrid1WorkBinding activityGrid1WorkBinding4 = grid1Activity.binding;
                        ActivityGrid1WorkBinding binding16 = activityGrid1WorkBinding4;
                        if (activityGrid1WorkBinding4 == null) {
                            binding16 = null;
                        }
                        binding16.stickerTab.setSelected(true);
                        // Grid1 reuses the frame sticker and text panels; only the image panel has
                        // its own Grid1 destination.
                        NavigationUtils.navigateSingleTopRestoring(navController3, R.id.frameStickerPanel, 6);
                    } else if (num3 != null && num3.intValue() == 2) {
                        ActivityGrid1WorkBinding activityGrid1WorkBinding5 = grid1Activity.binding;
                        ActivityGrid1WorkBinding binding17 = activityGrid1WorkBinding5;
                        if (activityGrid1WorkBinding5 == null) {
                            binding17 = null;
                        }
                        binding17.textTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController3, R.id.framePanelText, 6);
                    }
                } else {
                    ActivityGrid1WorkBinding activityGrid1WorkBinding6 = grid1Activity.binding;
                    ActivityGrid1WorkBinding binding18 = activityGrid1WorkBinding6;
                    if (activityGrid1WorkBinding6 == null) {
                        binding18 = null;
                    }
                    binding18.imageTab.setSelected(true);
                    NavigationUtils.navigateSingleTopRestoring(navController3, R.id.grid1ImagePanel, 6);
                }
                return unitValue;


            case 4:
                ((ZipInsertDao) first).callback.insert((SQLiteConnection) p0, (Iterable) (List) second);
                return unitValue;
            case 14:
                Throwable th = (Throwable) p0;
                ((HandlerHost) first).handler.removeCallbacks((DelayedRunnable2) second);
                return unitValue;

            case 19:
                Throwable th2 = (Throwable) p0;
                // Releases the lock held for this continuation's owner once it completes, whatever
                // the reason.
                Object owner = ((CancellableContinuationWrapper) second).value;
                ((Collector) first).unlock(owner);
                return unitValue;

            case 23:
                ((EncryptedZipDao) first).insertionAdapter.insert((SQLiteConnection) p0, (Iterable) (List) second);
                return unitValue;
            case 0:
                // Forwards the SQL text in first and the bind arguments in second to the database
                // passed in, returning whatever that call returns.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f((String) first, (Object[]) second, (SupportSQLiteDatabase) p0);
            case 20:
                return NavController.c((NavDestination) first, (NavController) second, (NavOptionsBuilder) p0);
            case 26:
                // Cases 26 to 28 hand the mediator and mapping function to the Transformations
                // helpers, with p0 as the source value.
                return Transformations.a((MediatorLiveData) first, (Function1) second, p0);
            case 27:
                return Transformations.d((MediatorLiveData) first, (BooleanHolder) second, p0);
            case 28:
                return Transformations.b((MediatorLiveData) first, (Function) second, p0);
        }
    }
}
