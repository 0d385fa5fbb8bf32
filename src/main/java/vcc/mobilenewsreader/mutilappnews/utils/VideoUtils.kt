package vcc.mobilenewsreader.mutilappnews.utils

/**
 * Turns a video file name into the link the player opens.
 */
object VideoUtils {
    private const val VIDEO_HOST = "http://127.0.0.1:18089/video/"

    /**
     * An absolute link is returned as it is; a file name is put under the video host. An empty
     * name or "null" stays as given.
     */
    suspend fun fetchLinkVideo(fileName: String): String {
        if (fileName.isEmpty() || fileName == "null") return fileName
        if (fileName.startsWith("http://") || fileName.startsWith("https://")) return fileName
        return VIDEO_HOST + fileName.trimStart('/')
    }
}
