/*
 * Bridges Java skill objects to a native runtime library that the static initializer loads once,
 * creating one native instance id that every native call receives. If loading fails, the
 * initialized flag stays false, and only the methods that call throwIfNotInitialized refuse to
 * run. Skills are registered in a shared table keyed by the native skill id, so that binding
 * queries can map native ids back to Java VisionSkill and Variable objects. setVar pushes values
 * into native storage by variable type, and getVariable reads them back through one-element holder
 * arrays. A native call that returns a non-null String is treated as a failure and rethrown as
 * VisionSkillsException.
 */
package ai.dravilor.visionskills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class VisionSkillsManager {

  private final static String TAG = "VisionSkillsManager";

  /**
   * Integer usage codes sent to the native side as the iVarType argument; nativeUsage translates
   * Variable.eUsage into these values.
   */
  private final static int eVarUsageConfiguration = 0;
  private final static int eVarUsageInput = 1;
  private final static int eVarUsageOutput = 2;
  /**
   * Holds whatever setAppContext last stored; nothing in this class reads it except getAppContext.
   */
  private static Context mContext;
  /**
   * Native handle returned by InstanceNew; stays -1 when the library failed to load.
   */
  private static int mInstanceId = -1;
  private static boolean mIsInitialized = false;
  /**
   * Maps each native skill id to its ConfigurationBase; createConfiguration adds entries,
   * deallocateConfiguration removes them, and createInstance and getVariableBinding look them up.
   */
  private static Map<Integer, ConfigurationBase> mConfigTable = new HashMap<Integer, ConfigurationBase>();
  /**
   * Starts true and is cleared only when loadLibrary throws, so it reports whether the library
   * loaded.
   */
  private static boolean mLoaded = true;
  static {
    // Catching UnsatisfiedLinkError keeps class initialization from failing, so the class still
    // loads and reports the problem through isInitialized instead.
    try { System.loadLibrary("VisionSkillsRuntime"); } catch (UnsatisfiedLinkError e) {mLoaded = false; }
    if (!mLoaded) {
      VSLog.e(TAG, "libVisionSkillsRuntime.so not found");
    } else {
      // Runs only after a successful load, because calling a native method without its library
      // would throw.
      mInstanceId = InstanceNew();
      mIsInitialized = true;
    }
  }

  public static Context getAppContext() {
    return mContext;
  }

  /**
   * Native calls return null on success and an error message on failure; the message is logged and
   * thrown unchanged.
   */
  private static void throwIfJNIFailed(String ret) {
    if (ret != null) {
      VSLog.e(TAG, ret);
      throw new VisionSkillsException(ret);
    }
  }

  protected static boolean isInitialized() {
    return mIsInitialized;
  }

  public static void setAppContext(Context context) {
    mContext = context;
  }

  /**
   * Only createConfiguration, deallocateConfiguration, skillConfigurationBuild and
   * skillInstanceRun call this guard; the other wrappers call the native side directly.
   */
  private static void throwIfNotInitialized() {
    if (!isInitialized()) {
      throw new VisionSkillsException("Vision Skills not initialized");
    }
  }

  /**
   * The String-returning natives below follow the null-means-success convention, and
   * single-element arrays such as skillId carry results back to Java.
   */
  private static native String CreateSkill(int InstanceId, int[] skillId, String fileurl, String optionalFileArgs,
      String optionalOnnxModelHash);

  private static native String CreateSkillInstance(int InstanceId, int skillId, int skillInstanceId);

  private static native String BindVariable(int InstanceId, int iskillId1, int iVarType1, int iSkillInstanceId1,
      String sVarName1, int iskillId2, int iVarType2, int iSkillInstanceId2, String sVarName2);

  private static native String GetVariableBinding(int InstanceId, int iskillIdIn, int iVarTypeIn,
      int iSkillInstanceIdIn, String sVarNameIn, int[] iskillIdOut, int[] iVarTypeOut, int[] iSkillInstanceIdOut,
      String[] sVarNameOut);

  private static native String RemoveVariableBinding(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName);

  private static native String SetVariableInt(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, int iVal);

  private static native String SetVariableFloat(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, float fVal);

  private static native String SetVariableString(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, String sVal);

  private static native String SetVariableImageBitmap(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName, Bitmap bmIn);

  private static native String SetVariableImageNV21(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, byte[] inbuffer, int width, int height);

  private static native String SetVariableImageYUV420888(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName, int width, int height, ByteBuffer yPlane, int yRowStride,
      ByteBuffer uPlane, ByteBuffer vPlane, int uvRowStride, int uvPixelStride);

  private static native String DeallocateVariableImage(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName);

  private static native String SetVariableFloatVector(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, float[] fDataToCopy, int iLengthOfData);

  private static native String SetVariableStringVectorElement(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName, String sElem, int iIndexOfElem);

  private static native String GetVariableFloat(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, float[] fVal);

  private static native String GetVariableInt(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, int[] iVal);

  private static native String SetBitmapForOutputImage(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName, Bitmap imgBitmap);

  private static native String GetVariableImage(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, Bitmap[] bmOut);

  private static native String GetVariableImageData(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, int[] widthHeight);

  private static native String GetVariableFloatVector(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName, float[][] fDataOut);

  private static native String GetVariableString(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, String[] sValue);

  private static native String GetVariableStringVector(int InstanceId, int iskillId, int iVarType,
      int iSkillInstanceId, String sVarName, String[][] sDataOut);

  private static native String SkillConfigurationBuild(int InstanceId, int iskillId, ConfigurationBase pConfig);

  private static native String SetVariableIntVector(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, int[] iDataToCopy, int iLengthOfData);

  private static native String GetVariableIntVector(int InstanceId, int iskillId, int iVarType, int iSkillInstanceId,
      String sVarName, int[][] iDataOut);

  private static native String SkillInstanceRun(int InstanceId, int iskillId, int iSkillInstanceId);

  /**
   * These void natives report nothing, so their callers have no error to check.
   */
  private static native void DeallocateSkill(int InstanceId, int iskillId);

  private static native void DeallocateSkillInstance(int InstanceId, int iskillId, int iSkillInstanceId);

  private static native int InstanceNew();

  private static native int InstanceDelete(int id);

  private static native String ConvertNV21ToBitmap(int instanceId, Bitmap[] outBitmap, byte[] data, int width,
      int height);

  private static native String ConvertBitmapToNV21(int instanceId, byte[] outBuffer, Bitmap inBitmap);

  /**
   * The caller's bitmap goes into slot 0 so the native side can draw into it or put a different
   * Bitmap there; whatever is in the slot afterwards is returned.
   */
  public static Bitmap convertNV21ToBitmap(Bitmap inbm, byte[] inputBuffer, int inwidth, int inheight) {
    Bitmap[] outputBm = new Bitmap[1];
    outputBm[0] = inbm;

    String ret = null;
    ret = ConvertNV21ToBitmap(mInstanceId, outputBm, inputBuffer, inwidth, inheight);
    throwIfJNIFailed(ret);
    return outputBm[0];
  }

  public static byte[] convertBitmapToNV21(Bitmap ibitmap) {
    // NV21 holds a full-size Y plane plus half as many rows of interleaved chroma; for 640x480
    // that is (480 + 240) * 640 = 460800 bytes, and an odd height of 5 gives 5 + 2 = 7 rows.
    int imageArraysize = ibitmap.getHeight() + (ibitmap.getHeight() / 2);
    byte[] outputNV21 = new byte[imageArraysize * (ibitmap.getWidth())];
    String ret = null;
    ret = ConvertBitmapToNV21(mInstanceId, outputNV21, ibitmap);
    throwIfJNIFailed(ret);
    return outputNV21;
  }

  // Copy the Y, U and V planes of a YUV_420_888 image into an NV21 byte array
  protected static byte[] convertYUV420toNV21(int width, int height, ByteBuffer yBuffer,
      int yRowStride, ByteBuffer uBuffer, ByteBuffer vBuffer, int uvRowStride, int uvPixelStride) {
    // Same height * 1.5 rows by width layout as convertBitmapToNV21, with the Y plane first.
    byte[] inputBuffer = new byte[width * (height + height / 2)];

    int writeoffset = 0;
    // Reads each row at i * yRowStride so that row padding is skipped; with width 640 and stride
    // 656, row 1 starts at source offset 656 but lands at output offset 640.
    for (int i = 0; i < height; i++) {
      for (int j = 0; j < width; j++) {
        inputBuffer[writeoffset] = yBuffer.get(i * yRowStride + j);
        writeoffset++;
      }
    }

    // Chroma row i is written at output row height + i, and pixel j takes two bytes: V first, then
    // U, which is the NV21 order. For a 4x4 image, i=0 and j=1 give outputIndex 16 + 2 = 18, so V
    // goes to 18 and U to 19.
    for (int i = 0; i < (height/2); i++) {
      for (int j = 0; j < (width/2); j++) {
        int outputIndex = ((height + i) * width) + (j * 2);
        // uvPixelStride selects every sample when the planes are planar (stride 1) or every other
        // byte when they are interleaved (stride 2); both U and V are read at the same index.
        int pixelIndex = (i * uvRowStride + (j * uvPixelStride));
        inputBuffer[outputIndex + 1] = uBuffer.get(pixelIndex);
        inputBuffer[outputIndex] = vBuffer.get(pixelIndex);
      }
    }
    return inputBuffer;
  }

  /**
   * signatureHash is passed in CreateSkill's optionalFileArgs position, and null in the model-hash
   * position. The table entry is added only after the native call succeeds, so a failure leaves
   * the table unchanged.
   */
  protected static int createConfiguration(ConfigurationBase confBase, String filePath, String signatureHash) {
    throwIfNotInitialized();

    String ret;
    int skillid[] = new int[1];

    ret = CreateSkill(mInstanceId, skillid, filePath, signatureHash, null);
    throwIfJNIFailed(ret);
    mConfigTable.put(skillid[0], confBase);
    return skillid[0];
  }

  /**
   * Requires an earlier createConfiguration for skillId, because the configuration is taken from
   * the table. Registering the VisionSkill there is what lets getVariableBinding resolve a native
   * instance id back to a Java object.
   */
  protected static void createInstance(int skillId, int skillinstance, VisionSkill skillinstanceObject) {
    String ret = CreateSkillInstance(mInstanceId, skillId, skillinstance);
    throwIfJNIFailed(ret);
    mConfigTable.get(skillId).SetInstanceReference(skillinstance, skillinstanceObject);
  }

  /**
   * Frees only the native instance; the configuration table and the stored instance reference are
   * left as they are.
   */
  protected static void deallocateSkill(int skillId, int skillinstance) {
    DeallocateSkillInstance(mInstanceId, skillId, skillinstance);
  }

  protected static ConfigurationBase getConfig(int skillId) {
    return mConfigTable.get(skillId);
  }

  /**
   * Any usage other than the three known ones, including null, maps to -1.
   */
  private static int nativeUsage(Variable.eUsage usage) {
    if (usage == Variable.eUsage.eUsageConfiguration) return eVarUsageConfiguration;
    else if (usage == Variable.eUsage.eUsageInput) return eVarUsageInput;
    else if (usage == Variable.eUsage.eUsageOutput) return eVarUsageOutput;
    else return -1;
  }

  /**
   * The output variable fills the first id/usage/instance/name group and the input variable the
   * second, so the argument order sets the direction of the binding.
   */
  protected static void bindVariable(Variable outputVar, Variable inputVar) {
    String ret = BindVariable(mInstanceId, outputVar.configOwnerIdx(), nativeUsage(outputVar.usage()),
        outputVar.instanceIdx(), outputVar.name(), inputVar.configOwnerIdx(), nativeUsage(inputVar.usage()),
        inputVar.instanceIdx(), inputVar.name());
    throwIfJNIFailed(ret);
  }

  protected static void unbindVariable(Variable inputVar) {
    String ret = RemoveVariableBinding(mInstanceId, inputVar.configOwnerIdx(), nativeUsage(inputVar.usage()),
        inputVar.instanceIdx(), inputVar.name());
    throwIfJNIFailed(ret);
  }

  /**
   * The native side writes the source variable's skill id, usage, instance and name into the four
   * holders. The skill id and instance are resolved through the configuration table to a
   * VisionSkill, whose variable list is searched by name. The method returns null when the name is
   * not found there.
   */
  protected static Variable getVariableBinding(Variable inputVar) {
    String ret;
    int skillIdOut[] = new int[1];
    int varTypeOut[] = new int[1];
    int skillInstOut[] = new int[1];
    String sVarName[] = new String[1];

    ret = GetVariableBinding(mInstanceId, inputVar.configOwnerIdx(), nativeUsage(inputVar.usage()),
        inputVar.instanceIdx(), inputVar.name(), skillIdOut, varTypeOut, skillInstOut, sVarName);
    throwIfJNIFailed(ret);
    VisionSkill inst = mConfigTable.get(skillIdOut[0]).GetInstanceReference(skillInstOut[0]);
    int found = inst.mInstanceVars.findParam(sVarName[0], false);
    if (found >= 0) {
      return inst.mInstanceVars.getVariable(found);
    }
    return null;
  }

  /**
   * Sends a Bitmap as the image value, addressed by the variable's own skill, usage, instance and
   * name.
   */
  protected static void setImageVar(VariableImage var, Bitmap bmIn) {
    String ret = SetVariableImageBitmap(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()),
        var.instanceIdx(), var.name(), bmIn);
    throwIfJNIFailed(ret);
  }

  /**
   * Passes the raw NV21 buffer with its dimensions, with no conversion on the Java side.
   */
  protected static void setImageVarNV21(VariableImage var, byte[] inBuffer, int inWidth, int inHeight) {
    String ret = SetVariableImageNV21(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()),
        var.instanceIdx(), var.name(), inBuffer, inWidth, inHeight);
    throwIfJNIFailed(ret);
  }

  /**
   * Hands the three plane buffers and their strides straight to the native side, unlike
   * convertYUV420toNV21, which repacks them in Java first.
   */
  protected static void setImageVarYUV_420_888(VariableImage var, int planeWidth, int planeHeight, ByteBuffer yPlane,
          int yRowStride, ByteBuffer uPlane, ByteBuffer vPlane, int uvRowStride, int uvPixelStride) {
      String ret = SetVariableImageYUV420888(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()),
              var.instanceIdx(), var.name(), planeWidth, planeHeight, yPlane, yRowStride, uPlane, vPlane,
              uvRowStride, uvPixelStride);
      throwIfJNIFailed(ret);
  }
  protected static int[] getImageVarResolution(VariableImage var) {
    String ret;
    // Two-slot holder that the native call fills with the image's dimensions.
    int[] widthHeight = new int[2];

    ret = GetVariableImageData(mInstanceId, var.configOwnerIdx(),
        nativeUsage(var.usage()), var.instanceIdx(), var.name(), widthHeight);

    throwIfJNIFailed(ret);

    return widthHeight;
  }

  /**
   * Releases the native image storage held for this variable.
   */
  protected static void deallocateImageVar(VariableImage var) {
    String ret = DeallocateVariableImage(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()),
        var.instanceIdx(), var.name());
    throwIfJNIFailed(ret);
  }

  /**
   * Addresses the variable with the skillId and skillinstance arguments rather than the variable's
   * own indices; setConfigurationVars passes -1 as the instance. Image variables return early, and
   * an unknown type is logged, not thrown.
   */
  private static void setVar(Variable var, int skillId, int skillinstance) {
    int iusage = nativeUsage(var.usage());
    String ret;
    if (var.type() == Variable.eType.eTypeInt) {
      VariableInt v = (VariableInt) var;
      ret = SetVariableInt(mInstanceId, skillId, iusage, skillinstance, var.name(), v.getInt());
      throwIfJNIFailed(ret);
    } else if (var.type() == Variable.eType.eTypeFloat) {
      VariableFloat v = (VariableFloat) var;
      ret = SetVariableFloat(mInstanceId, skillId, iusage, skillinstance, var.name(), v.getFloat());
      throwIfJNIFailed(ret);
    } else if (var.type() == Variable.eType.eTypeString) {
      VariableString v = (VariableString) var;
      ret = SetVariableString(mInstanceId, skillId, iusage, skillinstance, var.name(), v.getString());
      throwIfJNIFailed(ret);
    } else if (var.type() == Variable.eType.eTypeImage) {
      // image variables are set through the setImageVar methods
      return;
    } else if (var.type() == Variable.eType.eTypeFloatVector) {
      VariableFloatVector v = ((VariableFloatVector) var);
      // A null or zero-length vector makes no native call, so an empty vector is never sent.
      if (v.getFloatVector() != null && v.getFloatVector().length > 0) {
        ret = SetVariableFloatVector(mInstanceId, skillId, iusage, skillinstance, var.name(), v.getFloatVector(),
            v.getFloatVector().length);
        throwIfJNIFailed(ret);
      }
    } else if (var.type() == Variable.eType.eTypeStringVector) {
      VariableStringVector v = ((VariableStringVector) var);
      if (v.getStringVector() != null && v.getStringVector().length > 0) {
        // String vectors are sent one element per call with its index; a failure throws partway,
        // leaving the earlier elements already sent.
        for (int i = 0; i < v.getStringVector().length; i++) {
          ret = SetVariableStringVectorElement(mInstanceId, skillId, iusage, skillinstance, var.name(),
              v.getStringVector()[i], i);
          throwIfJNIFailed(ret);
        }
      }
    } else if (var.type() == Variable.eType.eTypeIntVector) {
      VariableIntVector v = ((VariableIntVector) var);
      if (v.getIntVector() != null && v.getIntVector().length > 0) {
        ret = SetVariableIntVector(mInstanceId, skillId, iusage, skillinstance, var.name(), v.getIntVector(),
            v.getIntVector().length);
        throwIfJNIFailed(ret);
      }
    } else if (var.type() == Variable.eType.eTypeRectVector) {
      // Convert RectF to equivalent Float[] as native interface doesn't directly accept RectF
      VariableRectangleVector v = ((VariableRectangleVector) var);
      if (v.getRectangleVector() != null && v.getRectangleVector().length > 0) {
        // Each rectangle becomes four floats in the order left, top, right, bottom. Two rectangles
        // give 8 floats, with the second at offsets 4 to 7, which is the layout getVariable
        // decodes.
        int flatLength = v.getRectangleVector().length * 4;
        float[] flatStorage = new float[flatLength];
        for (int i = 0; i < v.getRectangleVector().length; i++) {
          RectF rectangle = v.getRectangleVector()[i];
          int flatOffset = i * 4;
          flatStorage[flatOffset] = rectangle.left;
          flatStorage[flatOffset + 1] = rectangle.top;
          flatStorage[flatOffset + 2] = rectangle.right;
          flatStorage[flatOffset + 3] = rectangle.bottom;
        }
        ret = SetVariableFloatVector(mInstanceId, skillId, iusage, skillinstance, var.name(), flatStorage,
            flatLength);
        throwIfJNIFailed(ret);
      }
    } else {
      VSLog.e(TAG, "setVar: unknown eType");
    }
  }

  /**
   * Unlike setVar, this uses the variable's own skill, usage and instance indices. Each branch
   * allocates a holder, lets the native call fill it, then stores the result through the
   * variable's setter.
   */
  private static void getVariable(Variable var) {
    String ret;
    if (var.type() == Variable.eType.eTypeInt) {
      VariableInt v = (VariableInt) var;
      int[] val = new int[1];

      ret = GetVariableInt(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);

      throwIfJNIFailed(ret);
      v.setInt(val[0]);
    } else if (var.type() == Variable.eType.eTypeFloat) {
      VariableFloat v = (VariableFloat) var;
      float[] val = new float[1];

      ret = GetVariableFloat(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);
      throwIfJNIFailed(ret);
      v.setFloat(val[0]);
    } else if (var.type() == Variable.eType.eTypeImage) {
      Bitmap[] val = new Bitmap[1];
      VariableImage v = (VariableImage) var;
      // The current output bitmap is placed in the holder so the native side can write into it;
      // the variable is updated only if the native side put a different Bitmap object there.
      val[0] = v.getOutputBitmap();

      ret = GetVariableImage(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);

      throwIfJNIFailed(ret);

      if (v.getOutputBitmap() != val[0]) {
        v.setOutputBitmap(val[0]);
      }
    } else if (var.type() == Variable.eType.eTypeFloatVector) {
      VariableFloatVector v = (VariableFloatVector) var;
      // The inner array is left null for the native call to allocate, so the returned length comes
      // from the native side.
      float[][] val = new float[1][];

      ret = GetVariableFloatVector(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);

      throwIfJNIFailed(ret);
      v.setFloatVector(val[0]);
    } else if (var.type() == Variable.eType.eTypeString) {
      VariableString v = (VariableString) var;
      String[] val = new String[1];

      ret = GetVariableString(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);
      throwIfJNIFailed(ret);
      v.setString(val[0]);
    } else if (var.type() == Variable.eType.eTypeStringVector) {
      VariableStringVector v = (VariableStringVector) var;
      String[][] val = new String[1][];

      ret = GetVariableStringVector(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);

      throwIfJNIFailed(ret);

      v.setStringVector(val[0]);
    } else if (var.type() == Variable.eType.eTypeIntVector) {
      VariableIntVector v = (VariableIntVector) var;
      int[][] val = new int[1][];

      ret = GetVariableIntVector(mInstanceId, var.configOwnerIdx(),
          nativeUsage(var.usage()), var.instanceIdx(), var.name(), val);

      throwIfJNIFailed(ret);
      v.setIntVector(val[0]);
    } else if (var.type() == Variable.eType.eTypeRectVector) {
      VariableRectangleVector v = (VariableRectangleVector) var;
      // Get FloatVector and convert to RectF for the specific Variable
      float[][] val = new float[1][];
      ret = GetVariableFloatVector(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()), var.instanceIdx(),
              var.name(), val);
      throwIfJNIFailed(ret);

      // Convert to RectF
      if (val[0] == null) {
        v.setRectangleVector(null);
      } else if ((val[0].length % 4) != 0) {
        // Sanity check to make sure the returned float data can be converted to RectF
        VSLog.e(TAG, "incorrect data size in converting RectVector data");
        throw new VisionSkillsException("incorrect data size in converting RectVector data");
      } else {
        // 12 floats give 3 rectangles, and rectangle 2 is built from indices 8 to 11 in left, top,
        // right, bottom order, reversing setVar's flattening.
        int numRect = val[0].length / 4;
        RectF[] recf = new RectF[numRect];
        for (int i = 0; i < numRect; ++i) {
          recf[i] = new RectF(val[0][i * 4], val[0][i * 4 + 1], val[0][i * 4 + 2], val[0][i * 4 + 3]);
        }
        v.setRectangleVector(recf);
      }

    } else {
      VSLog.e(TAG, "getVariable: unknown eType");
    }
  }

  /**
   * Input variables are never read back here. An output or configuration variable is fetched only
   * while it is not yet marked synchronized, then marked, so repeated calls cost one native read
   * until the flag is cleared.
   */
  protected static void syncIfOutputOrConfigurationVariable(Variable vOut) {
    if (vOut.usage() == Variable.eUsage.eUsageOutput
        || vOut.usage() == Variable.eUsage.eUsageConfiguration) {
      if (!vOut.isSynchronized()) {
        getVariable(vOut);
        vOut.setSynchronized();
      }
    }
  }

  /**
   * Ignores any variable whose usage is not output, without logging or throwing.
   */
  protected static void setOutputVariableBitmap(Variable var, Bitmap bmOut) {
    if (var.usage() != Variable.eUsage.eUsageOutput)
      return;
    String ret = SetBitmapForOutputImage(mInstanceId, var.configOwnerIdx(), nativeUsage(var.usage()),
        var.instanceIdx(), var.name(), bmOut);
    throwIfJNIFailed(ret);
  }

  /**
   * Sends every variable in the list, whatever its usage, addressed with instance -1.
   */
  protected static void setConfigurationVars(int skillId, VisionSkillVariableList varList) {
    for (Variable var : varList._list) {
      setVar(var, skillId, -1);
    }
  }

  /**
   * Filters on input usage, so configuration and output variables in the same list are skipped.
   */
  protected static void setInputVars(int skillId, int skillinstance, VisionSkillVariableList varList) {
    for (Variable var : varList._list) {
      if (var.usage() == Variable.eUsage.eUsageInput) {
        setVar(var, skillId, skillinstance);
      }
    }
  }

  /**
   * Reads back the native values of input variables that have a binding, so the Java copies
   * reflect what the bound source delivered.
   */
  protected static void getBoundInputVars(VisionSkillVariableList varList) {
    for (Variable var : varList._list) {
      if (var.usage() == Variable.eUsage.eUsageInput &&
          var.getBinding() != null)
        getVariable(var);
    }
  }

  /**
   * Frees the native skill before dropping its table entry, which also drops the instance
   * references held by that configuration.
   */
  protected static void deallocateConfiguration(int skillId) {
    throwIfNotInitialized();
    DeallocateSkill(mInstanceId, skillId);
    mConfigTable.remove(skillId);
  }

  protected static void skillConfigurationBuild(int iskillId, ConfigurationBase pConfig) {
    throwIfNotInitialized();
    // The ConfigurationBase object itself is passed to the native build call.
    String ret = SkillConfigurationBuild(mInstanceId, iskillId, pConfig);
    throwIfJNIFailed(ret);
  }

  protected static void skillInstanceRun(int skillId, int skillinstance) {
    throwIfNotInitialized();
    // Runs one instance; outputs are read back later through syncIfOutputOrConfigurationVariable.
    String ret = SkillInstanceRun(mInstanceId, skillId, skillinstance);
    throwIfJNIFailed(ret);
  }
}
