// Stand-in for the Unity engine's player, which is not rebuilt: a blank view.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public void quit() {
    }
}
