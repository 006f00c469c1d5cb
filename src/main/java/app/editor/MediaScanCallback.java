/*
 * Finishes a media-scan request. Once the scanner reports the file, it wraps that single path in a
 * one-item ImageItem list for the waiting DispatchTask, then revokes the read and write grants on
 * the uri stored at construction.
 */
package app.editor;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.concurrent.DispatchTask;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener{
	public final ItemRecord owner;
	public final DispatchTask callback;
	public final ImagePickerActivity activity;
	public final Uri uri;

	public MediaScanCallback(ItemRecord owner, DispatchTask callback, ImagePickerActivity activity, Uri uri) {
		this.owner = owner;
		this.callback = callback;
		this.activity = activity;
		this.uri = uri;
	}

	@Override
	public void onScanCompleted(final String path, Uri uri) {
		// Fall back to the owner's path when the scanner reports none
		final String str = (path == null)? owner.label : path;

		final ArrayList<ImageItem> arrayList = new ArrayList<>();
		// The name is the text after the last separator, so a path ending in /Pictures/card.png
		// gives card.png. A string with no separator is used whole as both name and path.
		arrayList.add( ( str.contains( File.separator ))? new ImageItem( str.substring( str.lastIndexOf( File.separator ) + 1 ), 0L, str ) : new ImageItem( str, 0L, str ) );

		this.callback.onImagesPicked( arrayList );

		// This revokes the uri given at construction, not the one the scanner passes to this
		// method.
		this.activity.revokeUriPermission( this.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION );

	}
}
