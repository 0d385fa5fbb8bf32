package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the files saved for home news, by file name (which holds the news id), so that home can
 * delete them when a fresh home reply lists those news again.
 */
class HomeFragmentHelper private constructor() {

    private val savedFiles = ConcurrentHashMap<String, File>()

    /**
     * A copy, so callers may clear entries while going through it.
     */
    val listFileNameSaved: List<String>
        get() = savedFiles.keys.toList()

    fun clearCache(fileName: String) {
        savedFiles.remove(fileName)?.delete()
    }

    companion object {
        private val helper by lazy { HomeFragmentHelper() }

        @JvmStatic
        fun getInstance(): HomeFragmentHelper = helper
    }
}
