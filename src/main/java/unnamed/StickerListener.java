/*
 * Receives an icon's touch phases: onTouch on the finger going down, transformSticker on each
 * move, and deleteCurrentSticker on the lift.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Touch handler of one sticker icon: the icon forwards the finger going down on it, each move
 * while it is held, and the lift that ends the gesture.
 */
public interface StickerListener {
    void onTouch(MotionEvent motionEvent);

    void transformSticker(MotionEvent motionEvent);

    void deleteCurrentSticker(MotionEvent motionEvent);
}
