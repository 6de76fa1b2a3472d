/*
 * Loads a TensorFlow Lite model and its label list, as described by an export manifest, and runs
 * inference on caller-supplied arrays. createAndLoadModelFromPackage parses the manifest and
 * passes the supported major version to its version check. It then resolves the model and label
 * file names next to the manifest, builds an Interpreter, and reads the input size from the first
 * input tensor. Model bytes come from a memory-mapped asset where possible, otherwise from a full
 * read into a direct buffer. Both run overloads hand the interpreter buffers over the caller's
 * arrays.
 */
package ai.dravilor;

import ai.dravilor.visionskills.VisionSkillsManager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;

import org.tensorflow.lite.Interpreter;

final class TensorFlowLiteWrapper implements ITensorFlowWrapper {
    /**
     * Highest exporter major version accepted; passed to the manifest's version check.
     */
    private static int LATEST_SUPPORTED_MAJOR_VERSION = 2;

    private final Interpreter interpreter;
    private final String[] _labels;
    private final int inputSize;

    static TensorFlowLiteWrapper createAndLoadModelFromPackage(String packagePath) {
        Context context = VisionSkillsManager.getAppContext();
        AssetManager assetManager = context.getAssets();
        // A leading "/" sends the manifest, the labels and the model down the filesystem branch;
        // any other path is read through the AssetManager.
        boolean isAbsolutePath = packagePath.startsWith("/");

        ExportManifest manifest = isAbsolutePath ?
                ExportManifest.parseFromFile(packagePath) :
                ExportManifest.parseFromAssets(assetManager, packagePath);

        manifest.checkExporterVersion(LATEST_SUPPORTED_MAJOR_VERSION);

        // Names from the manifest are resolved against the manifest's parent directory, so the
        // model and label files are looked up beside it.
        String modelPath = PathUtils.resolve(PathUtils.parent(packagePath), manifest.modelFileName);
        String labelsPath = PathUtils.resolve(PathUtils.parent(packagePath), manifest.labelFileName);
        String[] labels = isAbsolutePath ?
                LabelsUtils.loadLabelsFromFile(labelsPath) :
                LabelsUtils.loadLabelsFromAssets(context, labelsPath);

        Interpreter interpreter = createInterpreter(context.getAssets(), modelPath, isAbsolutePath);
        // Dimension 1 of input tensor 0 is taken as the input size; a [1, 224, 224, 3] input gives
        // 224.
        int inputSize = interpreter.getInputTensor(0).shape()[1];

        return new TensorFlowLiteWrapper(interpreter, labels, inputSize);
    }

    /**
     * Any IOException, including one from the non-mapped fallback, is rethrown unchecked.
     */
    private static Interpreter createInterpreter(AssetManager assetManager, String modelPath, boolean isAbsolutePath) {
        try {
            ByteBuffer buffer;

            if (isAbsolutePath) {
                buffer = loadModelFileWithoutAssetManager(modelPath);
            } else {
                try {
                    // AssetManager.openFd only works for assets stored uncompressed in the
                    // package; for a compressed one it throws, and the asset is read fully into
                    // memory instead.
                    buffer = loadModelFileWithFd(assetManager, modelPath);
                } catch (IOException e) {
                    buffer = loadModelFileWithoutFd(assetManager, modelPath);
                }
            }

            return new Interpreter(buffer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The descriptor points into the whole package file, so only the asset's byte range is mapped,
     * read-only; a mapped buffer stays valid after its channel is closed.
     */
    private static ByteBuffer loadModelFileWithFd(AssetManager assetManager, String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assetManager.openFd(modelPath);
        try (FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
             FileChannel fileChannel = inputStream.getChannel()) {
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        }
    }

    private static ByteBuffer loadModelFileWithoutFd(AssetManager assetManager, String modelPath) throws IOException {
        try (InputStream is = assetManager.open(modelPath)) {
            byte[] byteArray = IOUtils.readAllBytes(is);
            // A direct buffer is used because the TensorFlow Lite Interpreter requires a direct or
            // mapped buffer for the model.
            ByteBuffer buffer = ByteBuffer.allocateDirect(byteArray.length);
            buffer.put(byteArray);

            return buffer;
        }
    }

    private static ByteBuffer loadModelFileWithoutAssetManager(String modelPath) throws IOException {
        try (FileInputStream inputStream = new FileInputStream(modelPath)) {
            byte[] byteArray = IOUtils.readAllBytes(inputStream);
            ByteBuffer buffer = ByteBuffer.allocateDirect(byteArray.length);
            buffer.put(byteArray);

            return buffer;
        }
    }

    private TensorFlowLiteWrapper(Interpreter interpreter, String[] labels, int inputSize) {
        this.interpreter = interpreter;
        this._labels = labels;
        this.inputSize = inputSize;
    }

    @Override
    public int getModelInputSize() {
        return this.inputSize;
    }

    @Override
    public boolean getModelHasNormalizationLayer() {
        return true;
    }

    @Override
    public int getLabelCount() {
        // -1 marks a null label array, keeping it distinct from an empty one (0).
        return this._labels == null ? -1 : this._labels.length;
    }

    @Override
    public String[] getLabels() {
        return this._labels;
    }

    @Override
    public int run(float[] detections, String imageName, String detectionName, float[] image, int imageSize, int modelInputSize, int labelCount) {
        // detections becomes the input tensor at 4 bytes per float; for example, 150528 floats
        // need 602112 bytes.
        ByteBuffer input = ByteBuffer.allocateDirect(detections.length * 4);
        // Native order makes the float view's layout match what the interpreter reads.
        input.order(ByteOrder.nativeOrder());

        FloatBuffer inputFloatBuffer = input.asFloatBuffer();
        inputFloatBuffer.put(detections);

        // index 0 is the output
        interpreter.getOutputTensor(0);
        // The output is read back as exactly image.length floats, so image must be sized
        // to the whole output tensor.
        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(image.length * 4);
        outputBuffer.order(ByteOrder.nativeOrder());

        interpreter.run(input, outputBuffer);

        ((Buffer) outputBuffer).rewind();

        // asFloatBuffer starts at the current position, so the rewind above makes it begin at byte
        // 0 of the output.
        FloatBuffer result = outputBuffer.asFloatBuffer();
        result.get(image);

        return 0;
    }

    @Override
    public int run(String imageFileName, String detectionName, byte[] image, byte[] result) {
        ByteBuffer imageBytes = ByteBuffer.wrap(image);
        imageBytes.order(ByteOrder.nativeOrder());

        ByteBuffer resultBytes = ByteBuffer.wrap(result);
        resultBytes.order(ByteOrder.nativeOrder());

        interpreter.run(imageBytes, resultBytes);

        return 0;
    }
}
