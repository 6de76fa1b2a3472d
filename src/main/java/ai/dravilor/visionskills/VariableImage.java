package ai.dravilor.visionskills;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * An image variable. Input images are handed to the runtime when set; an output image is read
 * into the bitmap given with setOutputBitmap (or one the runtime makes).
 */
public class VariableImage extends Variable
{
    // The formats this variable accepts, as the JSON the skill declared ({"formats":[...]}).
    private final String mFormats;
    private Bitmap mOutputBitmap;

    /** @internal */
    protected VariableImage(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage,
                            String formats)
    {
        super(configOwnerIdx, instanceIdx, list, name, usage, eType.eTypeImage);
        mFormats = formats;
    }

    /** @internal */
    static VariableImage add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage,
                             String formats)
    {
        return new VariableImage(configOwnerIdx, instanceIdx, list, name, usage, formats);
    }

    /** @internal */
    static VariableImage add(int configOwnerIdx, int instanceIdx, VisionSkillVariableList list, String name, eUsage usage)
    {
        return add(configOwnerIdx, instanceIdx, list, name, usage, null);
    }

    public String getFormats() { return mFormats; }

    public void setBitmap(Bitmap bitmap)
    {
        VisionSkillsManager.setImageVar(this, bitmap);
    }

    public void setNV21(byte[] buffer, int width, int height)
    {
        VisionSkillsManager.setImageVarNV21(this, buffer, width, height);
    }

    /** Hands a YUV_420_888 camera image (three planes) to the runtime. */
    public void setImage(Image image)
    {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        VisionSkillsManager.setImageVarYUV_420_888(this, image.getWidth(), image.getHeight(), y,
                planes[0].getRowStride(), u, v, planes[1].getRowStride(), planes[1].getPixelStride());
    }

    /** Width and height of the image the runtime holds. */
    public int[] getResolution()
    {
        return VisionSkillsManager.getImageVarResolution(this);
    }

    public void deallocate()
    {
        VisionSkillsManager.deallocateImageVar(this);
    }

    /** The output image, read back from the runtime after a run. */
    public Bitmap getBitmap()
    {
        sync();
        return mOutputBitmap;
    }

    /** @internal */
    Bitmap getOutputBitmap() { return mOutputBitmap; }

    /** The bitmap the runtime writes this output image into. */
    public void setOutputBitmap(Bitmap bitmap)
    {
        mOutputBitmap = bitmap;
        VisionSkillsManager.setOutputVariableBitmap(this, bitmap);
    }
}
