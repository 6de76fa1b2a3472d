/*
 * Wraps one match phase's payload; each subclass fixes the other two type parameters to Nothing.
 */
package com.jalnenix.compose.matchdetail.matchday

sealed class MatchState<out Pre, out Live, out Post> {
    data class PreMatch<Pre>(val value: Pre): MatchState<Pre, Nothing, Nothing>()
    data class Live<Live>(val value: Live): MatchState<Nothing, Live, Nothing>()
    data class PostMatch<Post>(val value: Post): MatchState<Nothing, Nothing, Post>()
}
