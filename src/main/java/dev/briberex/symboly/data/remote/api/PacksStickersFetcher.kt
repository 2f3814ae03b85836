package dev.briberex.symboly.data.remote.api

import dev.briberex.symboly.HttpCall
import dev.briberex.symboly.HttpClient
import dev.briberex.symboly.RequestBuilder
import dev.briberex.symboly.data.remote.dto.StickerDto

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.json.JSONArray

class PacksStickersFetcher(private val client: HttpClient, private val dispatcher: CoroutineDispatcher) {
    suspend fun fetchAll(): List<StickerDto> {
        val builder = RequestBuilder(5)
        builder.url("https://emoji.gg/api/packs")
        val request = builder.build()

        val response = HttpCall(client, request).execute()
        val code = response.code
        if (200 > code || code >= 300) {
            throw IOException(response.message)
        }

        return response.body.use {
            withContext(dispatcher) {
                // A response without a body throws at it!!; use closes the body even when parsing
                // fails.
                it!!.string().parseStickers()
            }
        }
    }

    /**
     * A missing id, title, description, image, faves or category aborts the whole list, and an
     * absent submitted_by becomes an empty string. Entries keep server order, with no filtering.
     */
    private suspend fun String.parseStickers(): List<StickerDto> {
        val list = ArrayList<StickerDto>()

        val jsonArray = JSONArray(this)

        for (i in 0 until jsonArray.length()) {
            val json = jsonArray.getJSONObject(i)

            list.add(
                StickerDto(
                    json.getInt("id"), json.getString("title"), json.getString("description"),
                    json.getString("image"), json.getInt("faves"),
                    json.optString("submitted_by"), json.getInt("category")
                )
            )
        }

        return list
    }
}
