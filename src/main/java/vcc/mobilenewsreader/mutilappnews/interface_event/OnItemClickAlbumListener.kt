/*
 * Single callback that receives an image list and the clicked position; the TransformationLayout
 * argument defaults to null, so callers can omit it.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout

interface OnItemClickAlbumListener {
    fun onItemClick(imgs: List<Imgarr>, position: Int,layout: TransformationLayout? = null)
}
