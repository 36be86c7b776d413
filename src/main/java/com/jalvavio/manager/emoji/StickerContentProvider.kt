/*
 * Serves sticker packs to other apps as a ContentProvider. onCreate checks the authority and
 * registers three URI patterns, query answers with MatrixCursors, and openFile opens single image
 * files. loadStickerPacks rebuilds the pack metadata from the download database rows and the webp
 * files under each row's folder, and keeps the result in the shared companion field stickerPacks.
 * The sticker-list query reads that field directly, so it depends on an earlier metadata query
 * having filled it. Insert, update and delete each throw UnsupportedOperationException.
 */
package com.jalvavio.manager.emoji

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.jalvavio.MyApplication
import com.mimeria.net.data.db.MyDatabase
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.Objects
import sorting.StickerComparator

class StickerContentProvider : ContentProvider() {
    companion object {
        /**
         * These column names make up the cursor columns that clients read by name, so changing a
         * value changes what clients see.
         */
        const val STICKER_PACK_NAME_IN_QUERY: String = "sticker_pack_name"

        const val STICKER_PACK_PUBLISHER_IN_QUERY: String = "sticker_pack_publisher"

        const val STICKER_PACK_ICON_IN_QUERY: String = "sticker_pack_icon"

        const val ANDROID_APP_DOWNLOAD_LINK_IN_QUERY: String = "android_play_store_link"

        const val IOS_APP_DOWNLOAD_LINK_IN_QUERY: String = "ios_app_download_link"

        const val PUBLISHER_EMAIL: String = "sticker_pack_publisher_email"

        const val PUBLISHER_WEBSITE: String = "sticker_pack_publisher_website"

        const val PRIVACY_POLICY_WEBSITE: String = "sticker_pack_privacy_policy_website"

        const val LICENSE_AGREENMENT_WEBSITE: String = "sticker_pack_license_agreement_website"

        const val IMAGE_DATA_VERSION: String = "image_data_version"

        const val AVOID_CACHE: String = "whatsapp_will_not_cache_stickers"

        const val ANIMATED_STICKER_PACK: String = "animated_sticker_pack"

        private const val STICKERS_FILE_NAME_IN_QUERY = "sticker_file_name"

        private const val STICKER_EMOJI_IN_QUERY = "sticker_emoji"

        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"
        private const val STICKER_PACK_IDENTIFIER_IN_QUERY_LIST = "sticker_pack_identifier"

        /**
         * onCreate throws unless this authority starts with the app's package name.
         */
        const val AUTHORITY: String = "com.jalvavio.stickercontentprovider"

        init {
            Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY).appendPath(METADATA).build()
        }

        /**
         * This lives in the companion, so every instance shares it. The codes 1 to 3 added in
         * onCreate select the branches in query and getType.
         */
        val MATCHER = UriMatcher(UriMatcher.NO_MATCH)

        /**
         * Holds the last list built by loadStickerPacks. It stays null until a load finds both the
         * folder and database rows, and a later load that finds neither leaves it unchanged.
         */
        var stickerPacks: MutableList<StickerPack>? = null
    }

    /**
     * Walks the folder depth-first and adds a Sticker, named by the bare file name, for each file
     * ending in webp except icon.webp. For icon.webp, 1.webp, a.png and sub/2.webp the result is
     * 1.webp and 2.webp, with the sub path dropped. A missing folder, a plain file or an empty
     * folder gives an empty list.
     */
    fun collectStickers(folder: File): List<Sticker> {
        val result = arrayListOf<Sticker>()
        if (!folder.exists() || !folder.isDirectory) return result
        // listFiles returns null on an I/O error, and the next check treats that the same as an
        // empty folder.
        val files = folder.listFiles()

        if (files.isNullOrEmpty()) return result
        files.forEach {
            if (it.isDirectory) {
                result.addAll(collectStickers(folder = it))
            } else if (it.name != "icon.webp" && it.name.endsWith("webp")) {
                val sticker = Sticker(it.name, arrayListOf())
                result.add(sticker)
            }
        }
        return result
    }

    /**
     * Adds one row per pack under the thirteen columns. A row builder fills columns in the order
     * of its add calls, so any change to the column array needs the add calls reordered to match.
     */
    fun buildCursor(uri: Uri, resultPacks: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(
            arrayOf(
                STICKER_PACK_IDENTIFIER_IN_QUERY_LIST,
                STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY,
                IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL,
                PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREENMENT_WEBSITE,
                IMAGE_DATA_VERSION,
                AVOID_CACHE,
                ANIMATED_STICKER_PACK
            )
        )
        for (stickerPack in resultPacks) {
            val rowBuilder = cursor.newRow()
            rowBuilder.add(stickerPack.identifier)
            rowBuilder.add(stickerPack.name)
            rowBuilder.add(stickerPack.publisher)
            rowBuilder.add(stickerPack.imageFile)
            rowBuilder.add(stickerPack.version)
            rowBuilder.add(stickerPack.imageDataVersion)
            rowBuilder.add(stickerPack.publisherEmail)
            rowBuilder.add(stickerPack.publisherWebsite)
            rowBuilder.add(stickerPack.privacyPolicyWebsite)
            rowBuilder.add(stickerPack.licenseAgreementWebsite)
            rowBuilder.add(stickerPack.trayImageFile)
            // The two booleans are written as the integers 1 or 0.
            rowBuilder.add(if (stickerPack.avoidCache) 1 else 0)
            rowBuilder.add(if (stickerPack.animated) 1 else 0)
        }
        // Registers the URI so that observers of it are notified of changes. requireNonNull throws
        // if the provider has no context.
        cursor.setNotificationUri(Objects.requireNonNull(context)!!.contentResolver, uri)
        return cursor
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return when (MATCHER.match(uri)) {
            // Lists all packs. When loading returns null, the cursor has its columns but no rows.
            1 -> return buildCursor(uri, loadStickerPacks().orEmpty())
            // Compares the last path segment with each pack identifier and returns a one-row
            // cursor for the first match, or an empty cursor when nothing matches.
            2 -> {
                val packs = loadStickerPacks()
                val lastPathSegment = uri.lastPathSegment
                // 寻找对应的表情包
                for (pack in packs.orEmpty()) {
                    if (lastPathSegment == pack.identifier) {
                        return buildCursor(uri, mutableListOf(pack))
                    }
                }
                return buildCursor(uri, arrayListOf())
            }

            // Lists one pack's stickers from the cached stickerPacks without reloading. Until a
            // metadata query has filled the cache, it returns an empty cursor with no notification
            // URI.
            3 -> {
                val lastPathSegment = uri.lastPathSegment
                val cursor = MatrixCursor(arrayOf(STICKERS_FILE_NAME_IN_QUERY, STICKER_EMOJI_IN_QUERY))
                stickerPacks?.let {
                    for (pack in it) {
                        if (lastPathSegment == pack.identifier) {
                            for (sticker in pack.stickers) {
                                // Tags are joined with commas, so the tags a and b become a,b in
                                // the emoji column.
                                cursor.addRow(arrayOf<Any>(sticker.id, TextUtils.join(",", sticker.tags)))
                            }
                        }
                    }
                    cursor.setNotificationUri(Objects.requireNonNull(context)!!.contentResolver, uri)
                }

                return cursor
            }

            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun getType(uri: Uri): String? {
        return when (MATCHER.match(uri)) {
            1 -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
            2 -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
            3 -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
            4 -> "image/webp"
            5 -> "image/png"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * Runs when the provider starts. The URI patterns must be added here before query or getType
     * can match anything.
     */
    override fun onCreate(): Boolean {
        val authority = AUTHORITY
        if (!authority.startsWith(Objects.requireNonNull(context)!!.packageName)) {
            throw IllegalStateException(
                "your authority ($authority) for the content provider should start with your package name: ${context?.packageName}"
            )
        }
        // Code 1 is the full metadata list, code 2 one pack's metadata with the identifier as last
        // segment, and code 3 one pack's sticker list.
        MATCHER.addURI(authority, METADATA, 1)
        MATCHER.addURI(authority, "$METADATA/*", 2)
        MATCHER.addURI(authority, "$STICKERS/*", 3)
        return true
    }

    /**
     * Rebuilds the whole pack list from the database on each call. Each bean with id 7 becomes
     * pack "JalvaVio_7" with stickers from bean.path.
     */
    fun loadStickerPacks(): List<StickerPack>? {
        // If this folder or the database rows are missing, the method returns the previous cache
        // unchanged, which may be null.
        val stickerPageDir =
            "${MyApplication.instance!!.filesDir.toString()}/stickerPage"
        val stickerPageFile = File(stickerPageDir)
        if (!stickerPageFile.exists()) {
            Logger.log("========:addToWhatsApp file is not exists")
            return stickerPacks
        }
        val beans = MyDatabase.getInstance(context!!).stickerDownloadDao.findList()
        if (beans.isNullOrEmpty()) {
            Logger.log("========:addToWhatsApp db is not exists")
            return stickerPacks
        }
        // The cache is reset here and then filled one pack at a time, in the order the database
        // returns the rows.
        stickerPacks = arrayListOf()
        for (bean in beans) {
            val identifier = "JalvaVio_${bean.id}"
            val name = bean.name
            val appContext = context!!
            // 以应用名称作为发布者，获取失败时为空字符串
            val publisher = try {
                val labelRes = appContext.packageManager.getPackageInfo(appContext.packageName, 0).applicationInfo!!.labelRes
                appContext.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // The image data version is the bean version as text, so version 3 becomes "3".
            val imageDataVersion = "${bean.version}"
            val publisherWebsite = ""
            val publisherEmail = ""
            val privacyPolicyWebsite = ""
            val licenseAgreenmentWebsite = ""
            // collectStickers skips this same icon.webp name, so the icon is never listed as a
            // sticker.
            val pack = StickerPack(
                identifier, name, publisher, "icon.webp", publisherEmail,
                publisherWebsite, privacyPolicyWebsite, licenseAgreenmentWebsite, imageDataVersion,
                false,
                false
            )
            val stickerFolder = bean.path
            val stickers = collectStickers(File(stickerFolder)).toMutableList()
            // If sorting fails, the error is ignored and the stickers keep the order listFiles
            // gave.
            try {
                Collections.sort(stickers, StickerComparator)
            } catch (e: Exception) {

            }
            pack.stickers = stickers
            // lastUpdated is the sum of the sticker timestamps, so timestamps 100 and 250 give
            // 350. Adding, removing or re-timestamping a sticker therefore changes it.
            pack.lastUpdated = 0
            for (sticker in stickers) {
                pack.lastUpdated += sticker.timestamp
            }
            pack.version = "https://play.google.com/store/apps/details?id=com.jalvavio"
            stickerPacks?.add(pack)
        }
        return stickerPacks
    }

    /**
     * 根据文件夹名和文件名获取文件的AssetFileDescriptor
     * @param uri 请求的URI
     * @param assetManager 资源管理器
     * @param folder 表情文件夹名
     * @param assetName 文件名
     * @return 文件的AssetFileDescriptor 若获取失败则返回null
     */
    private fun fetchFile(uri: Uri, assetManager: AssetManager, folder: String, assetName: String): AssetFileDescriptor? {
        // Returns null instead of throwing when the asset cannot be opened, and openFile then
        // returns null too.
        var descriptor: AssetFileDescriptor? = null
        try {
            descriptor = assetManager.openFd("$folder/$assetName")
        } catch (e: IOException) {
            Objects.requireNonNull(context)!!.packageName
            Objects.toString(uri)
        }
        return descriptor
    }

    /**
     * 根据具体的URI及URI中携带的位置信息打开文件
     */

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Stays null only when an assets_emoji file cannot be opened. The filesDir branch throws
        // instead of returning null.
        var pfd: ParcelFileDescriptor? = null
        // The last two path segments are the pack identifier and the file name, so
        // ".../JalvaVio_7/1.webp" gives pack "JalvaVio_7" and file "1.webp". A URI with fewer
        // than two segments throws.
        val fileName =uri.getPathSegments()[uri.getPathSegments().size - 1]
        val stickerPackIdentifier =uri.getPathSegments()[uri.getPathSegments().size - 2]
        // Identifiers starting with assets_emoji are read from the app assets, with the identifier
        // used as the asset folder.
        if (stickerPackIdentifier.startsWith("assets_emoji")) {
            val context = Objects.requireNonNull(context)!!
            val assetManager = context.assets
            val descriptor: AssetFileDescriptor?
            descriptor = fetchFile(uri, assetManager, stickerPackIdentifier, fileName)
            if (null != descriptor) {
                pfd = descriptor.parcelFileDescriptor
            }
        } else {
            val path = "${MyApplication.instance!!.filesDir.toString()}/stickerPage/$stickerPackIdentifier/$fileName"
            // For example, identifier .. with file x resolves to filesDir/x, which lies outside
            // baseDir and is rejected. The trailing separator also rejects a sibling folder such
            // as stickerPageOld.
            val baseDir = File("${MyApplication.instance!!.filesDir.toString()}/stickerPage")
            // 拒绝跳出表情目录的路径
            if (!File(path).canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                throw FileNotFoundException("Invalid path: $uri")
            }

            // open throws FileNotFoundException when the file is absent, and the descriptor is
            // read-only whatever mode was requested.
            pfd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        }

        return pfd
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }
}
