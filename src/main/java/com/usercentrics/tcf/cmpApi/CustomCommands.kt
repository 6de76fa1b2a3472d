/*
 * Empty class; CallResponder only checks whether its customCommands reference is null.
 */
package com.usercentrics.tcf.cmpApi

class CustomCommands
