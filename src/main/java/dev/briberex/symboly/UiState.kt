package dev.briberex.symboly

/** What the home screen shows: a spinner, the content, or an error with its message. */
sealed interface UiState

object LoadingState : UiState

object LoadedState : UiState

data class ErrorState(val message: String) : UiState
