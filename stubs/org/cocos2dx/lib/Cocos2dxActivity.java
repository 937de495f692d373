// Stand-in for the cocos2d-x engine's activity, which loads the game's native library and runs
// its GL view; the engine is not in this repository. This one is a plain Activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
