package toast;

import android.view.View;

/**
 * Operations callers use to configure, show and cancel a toast; implementations decide how each
 * reaches the screen.
 */
public interface ToastDelegate {

    /**
     * Set the text to show in the Toast
     */
    void setText(CharSequence text);

    /**
     * Set custom view to display in the Toast
     */
    void setView(View view);

    /**
     * Set duration of the Toast
     */
    void setDuration(int duration);

    /**
     * Set gravity of the Toast
     */
    void setGravity(int gravity, int xOffset, int yOffset);

    /**
     * Show the Toast
     */
    void show();

    /**
     * Remove the existing Toast
     */
    void cancel();

    /**
     * Sets the horizontal and vertical margin together.
     */
    void setMargin(float xMargin, float yMargin);
}
