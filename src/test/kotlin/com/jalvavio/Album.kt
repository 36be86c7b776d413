/*
 * Serves the test album as a ContentProvider. Rows live in a list of maps. query returns the
 * requested columns of every row, or only of the row whose _ID matches the first selection
 * argument. insert appends a row with the next id. install registers the provider under the media
 * authority and connects the resolver's streams for ids 1..count to per-id files in the cache dir,
 * which addPhoto writes.
 */
package com.jalvavio

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore.Images.Media
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The phone's album for the tests: rows by projection (selection "_id=?" honoured), images as files. */
class Album : ContentProvider() {
    val rows = mutableListOf<MutableMap<String, Any?>>()
    /** While set, queries wait for it (at most 5 s): a screen's background query then answers after its start. */
    @Volatile var gate: CountDownLatch? = null
    /**
     * Image bytes live in the cache dir, one file per id, and install's stream suppliers open
     * them.
     */
    fun file(id: Long) = File(context!!.cacheDir, "media_$id.jpg")
    fun file(uri: Uri) = file(ContentUris.parseId(uri))
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
        // Waits at most 5 s; after that the query continues even if the gate was never released.
        gate?.await(5, TimeUnit.SECONDS)
        return MatrixCursor(projection).apply {
            // The selection string itself is not parsed. Only the first argument is compared, as
            // text, with each row's id, and columns a row lacks come back null.
            rows.filter { a == null || it[Media._ID].toString() == a[0] }.forEach { row -> addRow(projection!!.map { row[it] }) }
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids start at 1 and follow the row count. delete removes nothing, so the third insert
        // always gets id 3.
        val id = rows.size + 1L
        // The values are copied into a mutable map, and _ID is added last, replacing any _ID that
        // was passed in.
        rows.add((values!!.keySet().associateWith { values.get(it) } + (Media._ID to id)).toMutableMap())
        return ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id)
    }
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

    /** Adds a camera photo of one colour, with whatever [paint] draws on it, as the phone's gallery would hold it. */
    fun addPhoto(color: Int, width: Int, height: Int, paint: Canvas.() -> Unit = {}) {
        // The file is named for the id that the insert below will assign, rows.size + 1.
        val file = file(rows.size + 1L)
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        Canvas(photo).paint()
        // The JPEG is written before the insert, so SIZE records its real length.
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, file.name); put(Media.SIZE, file.length()); put(Media.DATA, file.path)
            put(Media.BUCKET_DISPLAY_NAME, "Camera"); put(Media.BUCKET_ID, 1L); put(Media.TITLE, file.name)
            put(Media.WIDTH, width); put(Media.HEIGHT, height); put(Media.DATE_ADDED, 0L)
        })
    }

    companion object {
        /** The album as the MediaStore, its first [count] images streamed from its files, for a new test's Application. */
        fun install(count: Long): Album {
            // the view models' factory keeps the Application of the first test in this JVM; give it this one's
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            // Created under the authority media, the one that MediaStore uris use.
            val album = Robolectric.buildContentProvider(Album::class.java).create("media").get()
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            // Streams are connected here only for ids 1..count. A photo added past count has a row
            // but no stream set up by this method.
            for (id in 1L..count) {
                val uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id)
                resolver.registerInputStreamSupplier(uri) { album.file(id).inputStream() }
                resolver.registerOutputStreamSupplier(uri) { album.file(id).outputStream() }
            }
            return album
        }
    }
}
