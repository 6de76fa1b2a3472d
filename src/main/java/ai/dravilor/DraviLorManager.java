package ai.dravilor;

import ai.dravilor.visionskills.VisionSkillsManager;

import android.content.Context;

/**
 * Used to set application contexts
 */
public class DraviLorManager {

    /**
     * Passes the app context on to the vision skills manager
     *
     * @param context app context
     */
    public static void setAppContext(Context context) {
        // Keeps no reference itself; the context is only forwarded to the vision skills manager.
        VisionSkillsManager.setAppContext(context);
    }
}
