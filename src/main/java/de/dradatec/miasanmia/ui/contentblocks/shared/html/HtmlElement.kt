/*
 * Models HTML as a tree of immutable values: block elements such as paragraphs, lists, divs and
 * tables nest other HtmlElements, while inline text is a recursive tree of styled spans that ends
 * in plain-text leaves. NonEmpty fields keep spans, tables and rows from being empty, but list and
 * div children may be empty.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Try

@Immutable
sealed interface HtmlElement {

  @Immutable
  data class Text(
    val span: Node.Span,
  ) : HtmlElement {

    sealed interface Node {

      /**
       * Puts its children under one optional tag, one optional href and one TextStyle; a child may
       * be another span, so spans can nest to any depth.
       */
      data class Span(
        val htmlTag: HtmlTag?,
        val children: NonEmpty<Node>,
        val href: String?,
        val style: TextStyle,
      ) : Node

      data class Leaf(
        val text: String,
      ) : Node
    }
  }

  @Immutable
  data class Paragraph(
    val nodes: Try<NonEmpty<Text.Node.Span>, NonEmpty<HtmlElement>>,
  ) : HtmlElement

  @Immutable
  data class ListItem(
    val nodes: Try<NonEmpty<Text.Node>, NonEmpty<HtmlElement>>,
  ) : HtmlElement

  @Immutable
  data class UnorderedList(
    val items: List<HtmlElement>,
  ) : HtmlElement

  @Immutable
  data class OrderedList(
    val items: List<HtmlElement>,
  ) : HtmlElement

  @Immutable
  data object LineBreak : HtmlElement

  @Immutable
  data class Div(
    val children: List<HtmlElement>,
  ) : HtmlElement

  @Immutable
  data class Blockquote(
    val text: String,
  ) : HtmlElement

  @Immutable
  data class InlineCode(
    val text: String,
  ) : HtmlElement

  @Immutable
  data class Image(
    val src: String?,
    val alt: String,
  ) : HtmlElement

  @Immutable
  data class Table(
    val elements: NonEmpty<Element>,
  ) : HtmlElement {

    @Immutable
    sealed interface Element {

      @Immutable
      data class Caption(
        val span: Text.Node.Span,
      ) : Element

      @Immutable
      data class Row(
        val cells: NonEmpty<Cell>,
      ) : Element
    }

    @Immutable
    sealed interface Cell {

      /**
       * Inside Cell the name Text means this class, so the inline node type needs its full
       * HtmlElement.Text.Node path.
       */
      @Immutable
      data class Text(
        val node: NonEmpty<HtmlElement.Text.Node>,
      ) : Cell

      @Immutable
      data class Element(
        val children: NonEmpty<HtmlElement>,
      ) : Cell
    }
  }

  /**
   * Keeps the markup as one raw string rather than as a parsed tree.
   */
  @Immutable
  data class UnsupportedHtml(
    val rawHtml: String,
  ) : HtmlElement
}
