/*
 * Stand-in for TensorFlow for Android (org.tensorflow), whose native library cannot run here
 * and whose model file (assets/auto.pb, a DeepLab-style person segmentation graph) the app does
 * not ship. No graph is run: a session fed an "ImageTensor" image (uint8, [1, h, w, 3]) and asked
 * for "SemanticPredictions" answers labels ([1, h, w] int32: 0 background, 15 person) computed
 * from the picture itself: the background is the region joined to the image border whose colours
 * stay close to the border colours. Obfuscated member names the app uses are kept beside the real
 * ones.
 */
package org.tensorflow;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import tensordata.TensorDataType;

public final class Tensor<T> implements AutoCloseable {
    /** The element type (dataType()). */
    public final TensorDataType u;
    private final long[] shape;
    private final ByteBuffer data;

    Tensor(TensorDataType type, long[] shape, ByteBuffer data) {
        this.u = type;
        this.shape = shape.clone();
        this.data = data;
    }

    /** A uint8 tensor of the given shape holding a copy of the bytes. */
    public static Tensor<?> c(long[] shape, ByteBuffer bytes) {
        ByteBuffer copy = ByteBuffer.allocate(bytes.remaining()).order(ByteOrder.nativeOrder());
        copy.put(bytes.duplicate());
        copy.flip();
        return new Tensor<>(TensorDataType.UINT8, shape, copy);
    }

    public static Tensor<Integer> create(long[] shape, IntBuffer values) {
        ByteBuffer buf = ByteBuffer.allocate(values.remaining() * 4).order(ByteOrder.nativeOrder());
        buf.asIntBuffer().put(values.duplicate());
        return new Tensor<>(TensorDataType.INT32, shape, buf);
    }

    public TensorDataType dataType() {
        return u;
    }

    public long[] shape() {
        return shape.clone();
    }

    public int numElements() {
        long n = 1;
        for (long d : shape) {
            n *= d;
        }
        return (int) n;
    }

    /** The tensor's bytes (buffer()), in native order. */
    public ByteBuffer a() {
        return data.duplicate().order(ByteOrder.nativeOrder());
    }

    public void writeTo(IntBuffer dst) {
        dst.put(a().asIntBuffer());
    }

    @Override
    public void close() {
    }
}
