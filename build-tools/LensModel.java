import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the club's lens model (the archive lens/ml.zip that SharedViewModel.downloadMlModel loads from the
 * image server and unpacks into filesDir/lens): a small image classifier the build makes, so no model is downloaded.
 * Build step (exec-maven-plugin, phase generate-test-resources; a Java single-file program, nothing to compile):
 *   out   zip archive of model.tflite and labels.txt (one label a line, in the model's output order)
 * model.tflite is a TensorFlow Lite flatbuffer (schema version 3) with the shape the lens classifiers feed
 * (de.dradatec.miasanmia.lens.fcblens.MSCognitiveServicesClassifier, ai.dravilor.TensorFlowLiteWrapper):
 * input float32 [1, SIZE, SIZE, 3] (RGB 0..255, the model normalises itself), output float32 [1, labels] scores.
 * It tells the frame's dominant colour: MEAN over height and width, FULLY_CONNECTED (RGB / 16 to the labels),
 * SOFTMAX; a frame of one strong colour scores over 0.9 for it, a grey one a third for each.
 * Usage: java LensModel.java <out.zip>
 */
public class LensModel {
    static final int SIZE = 224;
    static final String[] LABELS = {"red", "green", "blue"};

    // TensorFlow Lite schema: tensor types, builtin operators, builtin options (union member numbers)
    static final byte FLOAT32 = 0, INT32 = 2;
    static final byte MEAN = 40, FULLY_CONNECTED = 9, SOFTMAX = 25;
    static final byte FULLY_CONNECTED_OPTIONS = 8, SOFTMAX_OPTIONS = 9, REDUCER_OPTIONS = 27;

    public static void main(String[] a) throws Exception {
        Path out = Paths.get(a[0]);
        Files.createDirectories(out.toAbsolutePath().getParent());
        byte[] labels = (String.join("\n", LABELS) + "\n").getBytes(StandardCharsets.UTF_8);
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            put(zip, "model.tflite", model());
            put(zip, "labels.txt", labels);
        }
        System.out.println("[lens] wrote " + out + " (" + SIZE + "x" + SIZE + " RGB, labels " + Arrays.toString(LABELS) + ")");
    }

    static void put(ZipOutputStream zip, String name, byte[] data) throws Exception {
        ZipEntry e = new ZipEntry(name);
        e.setTime(0);
        zip.putNextEntry(e);
        zip.write(data);
        zip.closeEntry();
    }

    static byte[] model() {
        int n = LABELS.length;
        float[] weights = new float[n * 3], bias = new float[n];
        for (int i = 0; i < n; i++) weights[i * 3 + i] = 1 / 16f;
        List<Table> tensors = List.of(
            tensor("input", FLOAT32, 0, 1, SIZE, SIZE, 3),
            tensor("axes", INT32, 1, 2),
            tensor("mean", FLOAT32, 0, 1, 3),
            tensor("weights", FLOAT32, 2, n, 3),
            tensor("bias", FLOAT32, 3, n),
            tensor("logits", FLOAT32, 0, 1, n),
            tensor("scores", FLOAT32, 0, 1, n));
        List<Table> operators = List.of(
            op(0, new int[] {0, 1}, 2, REDUCER_OPTIONS, new Table()),
            op(1, new int[] {2, 3, 4}, 5, FULLY_CONNECTED_OPTIONS, new Table()),
            op(2, new int[] {5}, 6, SOFTMAX_OPTIONS, new Table().f32(0, 1f)));
        Table subgraph = new Table().ref(0, tensors).ref(1, new int[] {0}).ref(2, new int[] {6}).ref(3, operators)
            .ref(4, "main");
        Table model = new Table()
            .i32(0, 3)
            .ref(1, List.of(opcode(MEAN), opcode(FULLY_CONNECTED), opcode(SOFTMAX)))
            .ref(2, List.of(subgraph))
            .ref(3, "lens stand-in: dominant colour")
            .ref(4, List.of(new Table(), buffer(ints(1, 2)), buffer(floats(weights)), buffer(floats(bias))));
        return new Writer().root(model, "TFL3");
    }

    static Table tensor(String name, byte type, int buffer, int... shape) {
        return new Table().ref(0, shape).u8(1, type).i32(2, buffer).ref(3, name);
    }

    static Table op(int opcode, int[] inputs, int output, byte optionsType, Table options) {
        return new Table().i32(0, opcode).ref(1, inputs).ref(2, new int[] {output}).u8(3, optionsType).ref(4, options);
    }

    static Table opcode(byte builtin) {
        return new Table().u8(0, builtin).i32(2, 1);
    }

    static Table buffer(byte[] data) {
        return new Table().ref(0, new Aligned(data, 16));
    }

    static byte[] ints(int... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    static byte[] floats(float... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float x : v) b.putFloat(x);
        return b.array();
    }

    /** A byte vector whose data starts on a multiple of align. */
    record Aligned(byte[] data, int align) {}

    /** A flatbuffer table: its fields by slot; values are Integer, Float, Byte or a reference (Table, List, int[], String, Aligned). */
    static final class Table {
        final TreeMap<Integer, Object> fields = new TreeMap<>();
        Table i32(int slot, int v) { fields.put(slot, v); return this; }
        Table f32(int slot, float v) { fields.put(slot, v); return this; }
        Table u8(int slot, byte v) { fields.put(slot, v); return this; }
        Table ref(int slot, Object v) { fields.put(slot, v); return this; }
    }

    /**
     * Writes a flatbuffer front to back: each object after the one that refers to it (offsets point forward, as
     * they are unsigned), each vtable just before its table; scalars, offsets and vector data on their alignment.
     */
    static final class Writer {
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        final List<int[]> patches = new ArrayList<>();   // {position of a uoffset, position of its target}

        byte[] root(Table model, String identifier) {
            u32(0);
            buf.writeBytes(identifier.getBytes(StandardCharsets.US_ASCII));
            patches.add(new int[] {0, write(model)});
            ByteBuffer b = ByteBuffer.wrap(buf.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            for (int[] p : patches) b.putInt(p[0], p[1] - p[0]);
            return b.array();
        }

        int write(Object o) {
            if (o instanceof Table t) return table(t);
            if (o instanceof String s) {
                byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
                align(4, 0);
                int at = pos();
                u32(bytes.length);
                buf.writeBytes(bytes);
                buf.write(0);
                return at;
            }
            if (o instanceof int[] v) {
                align(4, 0);
                int at = pos();
                u32(v.length);
                for (int x : v) u32(x);
                return at;
            }
            if (o instanceof Aligned v) {
                align(Math.max(4, v.align()), 4);
                int at = pos();
                u32(v.data().length);
                buf.writeBytes(v.data());
                return at;
            }
            List<?> tables = (List<?>) o;
            align(4, 0);
            int at = pos();
            u32(tables.size());
            int first = pos();
            for (int i = 0; i < tables.size(); i++) u32(0);
            for (int i = 0; i < tables.size(); i++) patches.add(new int[] {first + 4 * i, write(tables.get(i))});
            return at;
        }

        int table(Table t) {
            // 4-byte fields first, then the bytes: each field lands on its own alignment after the 4-byte soffset
            List<Integer> order = new ArrayList<>();
            t.fields.forEach((slot, v) -> { if (!(v instanceof Byte)) order.add(slot); });
            t.fields.forEach((slot, v) -> { if (v instanceof Byte) order.add(slot); });
            int slots = t.fields.isEmpty() ? 0 : t.fields.lastKey() + 1;
            int[] offsets = new int[slots];
            int size = 4;
            for (int slot : order) {
                offsets[slot] = size;
                size += t.fields.get(slot) instanceof Byte ? 1 : 4;
            }
            // the vtable ends where the table starts (on 4): u16 vtable size, u16 table size, u16 per slot
            int vtableSize = 4 + 2 * slots;
            align(4, vtableSize);
            int vtable = pos();
            u16(vtableSize);
            u16(size);
            for (int off : offsets) u16(off);
            int table = pos();
            u32(table - vtable);
            Map<Integer, Object> refs = new LinkedHashMap<>();
            for (int slot : order) {
                Object v = t.fields.get(slot);
                if (v instanceof Byte b) buf.write(b);
                else if (v instanceof Integer i) u32(i);
                else if (v instanceof Float f) u32(Float.floatToIntBits(f));
                else { refs.put(pos(), v); u32(0); }
            }
            refs.forEach((at, v) -> patches.add(new int[] {at, write(v)}));
            return table;
        }

        int pos() { return buf.size(); }

        /** Pads so that (position + ahead) is a multiple of n. */
        void align(int n, int ahead) {
            while ((pos() + ahead) % n != 0) buf.write(0);
        }

        void u16(int v) { buf.write(v & 0xFF); buf.write((v >>> 8) & 0xFF); }

        void u32(int v) { u16(v); u16(v >>> 16); }
    }
}
