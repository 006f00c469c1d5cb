package app.editor;

import java.util.ArrayList;

/**
 * One folder (MediaStore bucket) of the gallery: its id and name, its newest photo as cover, the
 * ids and orientations of its photos (parallel lists, newest first), and the tiles shown for it.
 */
public final class Album {
    public int bucketId;
    public String name;
    public long coverPhotoId;
    public ArrayList photoIds = new ArrayList();
    public ArrayList orientations = new ArrayList();
    public ArrayList items;
}
