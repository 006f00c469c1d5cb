// Stand-in for a GPUImage filter's texture slot: the GL texture id, -1 when there is none.
package app.gl;

public class TextureHolder {
    public int textureId = -1;
}
