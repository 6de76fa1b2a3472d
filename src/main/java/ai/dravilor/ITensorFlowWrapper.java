/*
 * Contract for running a model on named input and output tensors, and for reading its input size,
 * normalization and labels.
 */
package ai.dravilor;

interface ITensorFlowWrapper {
    int run(float[] input, String inputName, String outputName, float[] output, int inputWidth, int inputHeight, int inputChannels);

    int run(String inputName, String outputName, byte[] input, byte[] output);

    int getModelInputSize();

    boolean getModelHasNormalizationLayer();

    int getLabelCount();

    String[] getLabels();
}
