/*
 * Two states an operation can report: loading or running.
 */
package de.dradatec.miasanmia.tools

enum class OperationState {
  Loading,
  Running
}
