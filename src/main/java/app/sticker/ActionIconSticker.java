/*
 * Small icon sticker, sized as a square, that also takes part in touch handling. Touch down and
 * move go only to the next handler. Touch up first fires deleteListener and then goes to next. The
 * extra getters and setters are other names for those same two fields.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.jalvavio.widget.sticker.StickerView;

/**
 * 点点击之后 发生的效果
 * */
public class ActionIconSticker extends DrawableSticker2 implements StickerTouchListener {




    /**
     * the icon position
     * */
    public int position = 0;



    public float dragX;

    public float dragY;

    /**
     * the icon size
     * */
    public float iconSize2 = 30;



    /**
     * Handler that receives every forwarded touch event. While it is null, touch down and move do
     * nothing and touch up only fires deleteListener.
     */
    public StickerTouchListener next;



    /**
     * Fired on every touch up, before next sees the event.
     */
    public DeleteListener deleteListener;



    /**
     * The size becomes square bounds in DrawableSticker2, truncated to int, while iconSize2 keeps
     * the float. For example, 30.7 gives a Rect(0, 0, 30, 30) but iconSize2 = 30.7.
     */
    public ActionIconSticker(Drawable drawable, int position, float size) {
        super(drawable, size);

        this.iconSize2 = size;
        this.position = position;
    }


    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent e) {

        if (next != null) {
            next.onTouchDown(stickerView, e);
        }
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent e) {

        if (next != null) {
            next.onTouchMove(stickerView, e);
        }
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent e) {

        // The order matters: the delete callback runs before the next handler's onTouchUp.
        if (deleteListener != null) {
            deleteListener.onDelete();
        }

        if (next != null) {
            next.onTouchUp(stickerView, e);
        }
    }




    /**
     * The screens set the handler and the delete listener under these names too.
     */
    public StickerTouchListener getIconEvent() { return next; }

    public void setIconEvent(StickerTouchListener event) { next = event; }

    public DeleteListener getTag() { return deleteListener; }

    /**
     * setTag and setOnIconClickListener write the same field, so whichever runs last replaces the
     * other.
     */
    public void setTag(DeleteListener listener) { deleteListener = listener; }

    public DeleteListener getOnIconClickListener() { return deleteListener; }

    public void setOnIconClickListener(DeleteListener listener) { deleteListener = listener; }

    /**
     * Argument-free callback that onTouchUp invokes on every release.
     */
    public interface DeleteListener {

        void onDelete();
    }
}
