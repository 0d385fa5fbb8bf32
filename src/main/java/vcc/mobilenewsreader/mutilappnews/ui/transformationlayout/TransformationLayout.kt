/*
 * Exposes the transformation layout library's types under this package, and adds an Activity
 * extension that calls the library's onTransformationStartContainer through an import alias.
 */
package vcc.mobilenewsreader.mutilappnews.ui.transformationlayout

import android.app.Activity
import com.skydoves.transformationlayout.onTransformationStartContainer as startContainer

// The app's transformation names, served by com.github.skydoves:transformationlayout.
typealias TransformationLayout = com.skydoves.transformationlayout.TransformationLayout
typealias TransformationAppCompatActivity = com.skydoves.transformationlayout.TransformationAppCompatActivity
typealias TransformationCompat = com.skydoves.transformationlayout.TransformationCompat

fun Activity.onTransformationStartContainer() = startContainer()
