package org.haxe.lime;

import android.app.Activity;

/**
 * Stand-in for the Lime engine's activity, which is not rebuilt here: a plain Activity that
 * MyMainActivity extends. The engine's renderer and game loop are left out.
 */
public class GameActivity extends Activity {
}
