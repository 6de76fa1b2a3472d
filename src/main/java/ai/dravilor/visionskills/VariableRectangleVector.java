/*
 * Holds an array of RectF rectangles for a skill variable: getRectangleVector refreshes it through
 * sync before returning it, and setRectangleVector stores it and marks it current.
 */
package ai.dravilor.visionskills;

import android.graphics.RectF;

public class VariableRectangleVector extends Variable
{
    private RectF[] mValue;

    /** @internal */
    protected VariableRectangleVector(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeRectVector);
    }

    /** @internal */
    static VariableRectangleVector add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return new VariableRectangleVector(configOwnerIdx, instanceIdx, list, name, usage);
    }

    public RectF[] getRectangleVector()
    {
        sync();
        return mValue;
    }

    public void setRectangleVector(RectF[] value)
    {
        // The array and its RectF objects are kept by reference, so editing a rectangle afterwards
        // changes this value too.
        mValue = value;
        setSynchronized();
    }
}
