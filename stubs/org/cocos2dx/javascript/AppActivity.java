// Stand-in for the Cocos2d-x game, not part of this project.
package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * Empty here, unlike the Cocos2d-x AppActivity, which starts the engine.
 */
public class AppActivity extends Activity {
}
