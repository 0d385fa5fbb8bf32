// Stand-in for the comment library's quoted-comment sheet: shows the comment with the given id,
// as last loaded by ApiEmbed.
package vcc.k14.libcomment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vcc.k14.libcomment.R
import vcc.k14.libcomment.adapter.CommentAdapter
import vcc.k14.libcomment.service.ApiEmbed

class BottomSheetDetail() : BottomSheetDialogFragment() {

    constructor(quoteId: String) : this() {
        arguments = Bundle().apply { putString(KEY_QUOTE_ID, quoteId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.libcomment_sheet_detail, container, false)
        val comment = ApiEmbed.seen[arguments?.getString(KEY_QUOTE_ID)]
        val list = root.findViewById<RecyclerView>(R.id.rcv_lib_detail)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = CommentAdapter(requireContext()) { _, _, _ -> }.apply { setItems(listOfNotNull(comment)) }
        root.findViewById<View>(R.id.tv_lib_detail_empty).visibility = if (comment == null) View.VISIBLE else View.GONE
        return root
    }

    companion object {
        private const val KEY_QUOTE_ID = "quote_id"
    }
}
