// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.appevents.ml;

/** A row-major float tensor. */
public final class MTensor {
    private int[] shape;
    private float[] data;

    public MTensor(int[] shape) {
        this.shape = shape;
        this.data = new float[size(shape)];
    }

    public float[] getData() {
        return data;
    }

    public int getShapeSize() {
        return shape.length;
    }

    public int getShape(int i) {
        return shape[i];
    }

    /** Takes the new shape; the data is kept as far as it reaches and padded with zeros. */
    public void reshape(int[] newShape) {
        shape = newShape;
        float[] d = new float[size(newShape)];
        System.arraycopy(data, 0, d, 0, Math.min(data.length, d.length));
        data = d;
    }

    private static int size(int[] shape) {
        int n = 1;
        for (int s : shape) n *= s;
        return n;
    }
}
