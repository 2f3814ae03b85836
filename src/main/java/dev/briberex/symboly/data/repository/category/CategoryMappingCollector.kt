/*
 * Lets a collector of CategoryModel lists accept CategoryRecord lists by turning each record into
 * a model with the same id and title.
 */
package dev.briberex.symboly.data.repository.category

import dev.briberex.symboly.CategoryModel
import dev.briberex.symboly.CategoryRecord
import dev.briberex.symboly.FlowCollector

class CategoryMappingCollector(private val downstream: FlowCollector<List<CategoryModel>>) :
    FlowCollector<List<CategoryRecord>> {
    /**
     * Each incoming list, even an empty one, leads to exactly one downstream emit of the same size
     * and order.
     */
    override suspend fun emit(value: List<CategoryRecord>) {
        value
            .map { record ->
                CategoryModel(
                    id = record.id,
                    title = record.title,
                )
            }
            .let { categoryModels ->
                downstream.emit(categoryModels)
            }
    }
}
