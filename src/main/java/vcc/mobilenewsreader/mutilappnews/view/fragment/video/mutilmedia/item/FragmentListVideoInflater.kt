/*
 * Wraps FragmentListVideoBinding.inflate as one shared function object of type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.internal.FunctionReferenceImpl

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListVideoBinding

/**
 * The arguments describe the referenced function: arity 3, owning class, name and JVM signature.
 */
internal object FragmentListVideoInflater : FunctionReferenceImpl(
    3,
    FragmentListVideoBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lvcc/mobilenewsreader/mutilappnews/databinding/FragmentListVideoBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> FragmentListVideoBinding {

    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentListVideoBinding {
        // The attach-to-parent flag is passed through unchanged.
        return FragmentListVideoBinding.inflate(p0, p1, p2)
    }
}
