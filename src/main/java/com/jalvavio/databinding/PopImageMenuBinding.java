/*
 * Base binding for the image menu popup. It holds six row layouts and the content container, all
 * final and set once. inflate builds it from pop_image_menu and passes no binding component.
 */
package com.jalvavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.R;

/**
 * Holds the image menu popup: its six rows and the content layout that closes it. The rows come
 * in the order the subclass passes them: background color, save, crop, horizontal flip, sticker
 * color and vertical flip row ids.
 */
public abstract class PopImageMenuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCrop;
    @NonNull
    public final LinearLayout llDel;
    @NonNull
    public final LinearLayout llExchange;
    @NonNull
    public final LinearLayout llFlip;
    @NonNull
    public final LinearLayout llReplace;
    @NonNull
    public final LinearLayout llRotate;
    @NonNull
    public final ConstraintLayout rlContent;

    /**
     * Parameter order differs from field order: llExchange comes first and llCrop third. All six
     * rows share one type, so a misordered call compiles and silently swaps rows.
     */
    public PopImageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llExchange
        , LinearLayout llDel
        , LinearLayout llCrop
        , LinearLayout llFlip
        , LinearLayout llReplace
        , LinearLayout llRotate
        , ConstraintLayout rlContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCrop = llCrop;
        this.llDel = llDel;
        this.llExchange = llExchange;
        this.llFlip = llFlip;
        this.llReplace = llReplace;
        this.llRotate = llRotate;
        this.rlContent = rlContent;
    }

    @NonNull
    public static PopImageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of the internal inflate is typed as this class. As with LayoutInflater, the
        // view is attached only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<PopImageMenuBinding>inflateInternal(inflater, R.layout.pop_image_menu, root, attachToRoot, null);
    }
}
