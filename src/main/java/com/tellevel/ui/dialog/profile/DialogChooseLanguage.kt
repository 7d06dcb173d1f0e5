/*
 * Shows a dialog where the user picks one or more languages. The languages come from the
 * constructor list if it has any; otherwise they are fetched from the get-languages endpoint.
 * initLanguageList marks each language as selected when its id appears in chooseLanguageSelected,
 * then builds the adapter. Saving writes the selected items back into that same
 * chooseLanguageSelected list and dismisses the dialog. A caller that keeps a reference to the
 * list reads the result from it.
 */
package com.tellevel.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.FetchLanguageCallback
import com.tellevel.R
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.ui.adapter.auth.ChooseLanguageAdapter
import com.tellevel.ui.dialog.base.DialogBaseFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.ChooseLanguageDialogBinding
import app.ui.util.ViewExtensions
import app.ui.empty.EmptyResultHelper
import network.ApiClient

/**
 * chooseLanguageSelected is both the input, giving the starting selection, and the output: its
 * contents are replaced on save.
 */
class DialogChooseLanguage(val fetchAllLanguage:java.util.ArrayList<ChooseLanguageModel> = java.util.ArrayList(), val chooseLanguageSelected:java.util.ArrayList<ChooseLanguageModel> = java.util.ArrayList(), callBackFetch: FetchLanguageCallback? = null) : DialogBaseFragment() {

    lateinit var binding: ChooseLanguageDialogBinding
    var languageList = java.util.ArrayList<ChooseLanguageModel>()

    var adapter: ChooseLanguageAdapter?=null

    val apiManager: ApiClient = ApiClient()

    private val emptyResultHelper:EmptyResultHelper=EmptyResultHelper()

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseLanguageDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    /**
     * Save is enabled only when at least one language is selected. For example, five languages
     * with none selected leaves it disabled.
     */
    fun updateSaveButton(){
        ViewExtensions.setButtonEnabled(
            binding.incButton.button,
            languageList.isNotEmpty() && languageList.filter{it.isSelected}.isNotEmpty()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The row flex direction places the language items side by side instead of one per line.
        binding.rvChooseLanguage.layoutManager=FlexboxLayoutManager(requireActivity()).apply {
            flexDirection=FlexDirection.ROW
        }

        // The list starts fresh each time the view is created, so the addAll calls below never
        // stack onto an earlier load.
        languageList= ArrayList()

        // A non-empty list passed in is used without a network call. Only an empty one triggers
        // the fetch.
        if (fetchAllLanguage.isNotEmpty()) {
            languageList.addAll(fetchAllLanguage)
            initLanguageList()
        } else {
            apiManager.fetchAllLanguage(
                requireActivity(),
                "api/get-languages",
                callBack = { isSuccess: Boolean?, _: String?, data: Any? ->
                    if (isSuccess == true && isAdded) {
                        (data as java.util.ArrayList<ChooseLanguageModel>?)?.let { it1 ->
                            languageList.addAll(it1)
                            // A failed fetch, or one that returns after the fragment is detached,
                            // is ignored. This matters because initLanguageList calls
                            // requireActivity and uses the binding.
                            initLanguageList()
                        }

                    }
                }
            )
        }

        // Setting up the button text
        binding.incButton.button.text = getString(R.string.btn_save)

        // Setting up the on click listener on button
        binding.incButton.button.setOnClickListener {
            // With no languages loaded, the earlier selection is left as it was and the dialog
            // still closes.
            if (!languageList.isNullOrEmpty()){
                chooseLanguageSelected.clear()
                chooseLanguageSelected.addAll( languageList.filter { it.isSelected })
            }
            dismiss()
        }


        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * For each language, isSelected is first cleared, then set if any selected model has the same
     * id. For example, ids 1, 2 and 3 with a selection holding id 2 leaves only 2 selected. The
     * inner scan stops at the first match.
     */
    fun initLanguageList() {
        var i = 0
        while (i < languageList.size) {
            val id = languageList[i].id
            languageList[i].isSelected=false
            val iterator = chooseLanguageSelected.iterator()
            while (iterator.hasNext()) {
                val model=iterator.next()
                if (id == model.id) {
                    languageList[i].isSelected = true
                    break
                }
            }
            i++
        }
        updateSaveButton()
        // On an item change, the adapter callback replaces the item at that position, redraws the
        // whole list and re-checks whether save is allowed.
        adapter = ChooseLanguageAdapter(
            requireActivity(),
            languageList
        ) { module, position ->
            languageList[position as Int] = module as ChooseLanguageModel
            adapter?.notifyDataSetChanged()
            updateSaveButton()
        }
        binding.rvChooseLanguage.adapter = adapter
    }


}
