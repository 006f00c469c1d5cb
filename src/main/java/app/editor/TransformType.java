/*
 * Six editor transform operations: two rotations, two flips, and zooming in and out.
 */
package app.editor;

public enum TransformType
{
	ROTATE_L,
	ROTATE_R,
	FLIP_V,
	FLIP_H,
	ZOOM_IN,
	ZOOM_OUT;
}
