/*
 * Loads gallery folders and per-folder media from the device's MediaStore on the IO dispatcher,
 * then publishes the results through LiveData. getBuckets queries images and videos. It builds a
 * synthetic all-images entry followed by the image buckets, then a synthetic all-videos entry, and
 * posts the combined list to buckets. getMediaData chooses a loader from the mediaType string,
 * gathers one offset/limit page of TrackInfo, and posts it to mediaItems. Query failures are
 * logged, and whatever was collected before the failure is still posted.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.gallery.preview.MediaStoreReader
import app.model.TrackInfo
import app.model.VideoItem
import app.progress.scope.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class GalleryRepository {

    val imageItems: MutableLiveData<List<TrackInfo>> = MutableLiveData()
    val videoItems: MutableLiveData<List<TrackInfo>> = MutableLiveData()
    /**
     * Each getMediaData call replaces this value rather than appending to it, so callers that page
     * by offset must merge the pages themselves.
     */
    val mediaItems: MutableLiveData<List<TrackInfo>> = MutableLiveData()
   
    /**
     * Filled by getBuckets in this order: the all-images entry, the image buckets, then the
     * all-videos entry.
     */
    val buckets: MutableLiveData<List<VideoItem>> = MutableLiveData()

    /** 获取桶列表*/
    suspend fun getBuckets(context: Context) {
        // Built inside withContext and posted only after it returns, so observers never see a
        // partly filled list.
        val itemList = ArrayList<VideoItem>()
        withContext(Dispatchers.IO) {
            val reader = MediaStoreReader.instance

            // Image buckets, headed by one entry that stands for all images
            val imageSource = reader.imageSource
            val imageBuckets = ArrayList<VideoItem>()
            val imageProjection = imageSource.projection()
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val allImages = VideoItem()
            allImages.bucketName = ByteStringDecoder.decode(byteArrayOf(), 208)
            // The synthetic entry gets a fixed id, and the all-videos entry below uses the same
            // value.
            allImages.bucketId = Int.MIN_VALUE.toString()
            imageBuckets.add(allImages)
            try {
                context.contentResolver.query(
                    imageUri, imageProjection, null, null,
                    ByteStringDecoder.decode(byteArrayOf(), 134)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val bucket = imageSource.readBucket(context, cursor)
                        // Each cursor row yields a bucket, so the same bucket can come back many
                        // times; skipping repeats depends on VideoItem's equals.
                        if (!imageBuckets.contains(bucket)) {
                            // The first bucket added supplies the cover for all images, so the
                            // query's sort argument decides which image that is.
                            if (allImages.coverPath.isNullOrEmpty()) {
                                allImages.coverPath = bucket.coverPath
                            }
                            imageBuckets.add(bucket)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // On failure, imageBuckets keeps what was added so far, which always includes
                // allImages.
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 193),
                    StringDecoder.decode(byteArrayOf(), 141) + e.message
                )
            }

            // Videos are shown as a single entry that stands for all videos
            val videoSource = reader.videoSource
            val videoBuckets = ArrayList<VideoItem>()
            val videoProjection = videoSource.projection()
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val allVideos = VideoItem()
            allVideos.category = StringDecoder.decode(byteArrayOf(), 215)
            allVideos.bucketName = ByteStringDecoder.decode(byteArrayOf(), 17)
            allVideos.bucketId = Int.MIN_VALUE.toString()
            try {
                context.contentResolver.query(
                    videoUri, videoProjection, null, null,
                    StringDecoder.decode(byteArrayOf(), 107)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val bucket = videoSource.readBucket(context, cursor)
                        // Only the first row that sets a cover path matters; later rows are read
                        // but change nothing, so videos are not split into buckets. Example: with
                        // three rows where the first has cover "a", allVideos takes "a" and is
                        // added once.
                        if (allVideos.coverPath.isNullOrEmpty()) {
                            allVideos.coverPath = bucket.coverPath
                            videoBuckets.add(allVideos)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // If the query throws before any cover was set, the entry is still added, just
                // without a cover.
                if (allVideos.coverPath.isNullOrEmpty()) {
                    videoBuckets.add(allVideos)
                }
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 250),
                    ByteStringDecoder.decode(byteArrayOf(), 231) + e.message
                )
            }

            val allBuckets = ArrayList<VideoItem>()
            allBuckets.addAll(imageBuckets)
            allBuckets.addAll(videoBuckets)
            itemList.addAll(allBuckets)
        }
        buckets.postValue(itemList)
    }

    /** 获取子媒体*/
    suspend fun getMediaData(
        context: Context,
        path: String,
        offset: Int,
        limit: Int,
        mediaType: String
    ) {
        val list = ArrayList<TrackInfo>()
        withContext(Dispatchers.IO) {
            // Three decoded labels choose between loadItems alone, queryItems followed by
            // loadItems, and queryItems alone; any other value only logs.
            when (mediaType) {
                ByteStringDecoder.decode(byteArrayOf(), 239) -> list.addAll(
                        MediaStoreReader.instance.loadItems(context,path,offset,limit) ?: ArrayList()
                    )

                ByteStringDecoder.decode(byteArrayOf(), 22) -> {
                    // Both loaders get the same offset and limit, so one page can hold results
                    // from each.
                    val imageItems = MediaStoreReader.instance.queryItems(context,path,offset,limit)
                    val videoItems = MediaStoreReader.instance.loadItems(context,path,offset,limit)
                    
                    // A null result from either loader is skipped.
                    imageItems?.let { list.addAll(it) }
                    videoItems?.let { list.addAll(it) }
                }

                ByteStringDecoder.decode(byteArrayOf(), 162) -> list.addAll(
                    MediaStoreReader.instance.queryItems(context,path,offset,limit)
                )

                else -> LogHelper.logger.info("${ByteStringDecoder.decode(byteArrayOf(), 79)} ${StringDecoder.decode(byteArrayOf(), 96)}")
            }
        }
        // Posted even when empty, so an unknown mediaType replaces earlier data with an empty
        // list.
        mediaItems.postValue(list)
    }



}
