/*
 * Describes a mutation that sends an update through the userInformation field and reads back
 * whether it worked. __root binds the operation variable named userInformation to the field's
 * update argument. __userInformation is declared first so that it is initialised before __root
 * references it, and it picks success and message from the Response result.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Response

@StabilityInferred(parameters = 0)
object JerseyConfigurationUpdateMutationSelections {
  /**
   * success is non-null, while message may be null, so callers must handle a missing message
   * whether success is true or false.
   */
  private val __userInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInformation",
      type = Response.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "update",
        value = CompiledVariable("userInformation")
      )
      .build()
    ))
    .selections(__userInformation)
    .build()
  )
}
