/*
 * Holds sample HTML documents as string constants covering headings, address blocks, inline
 * emphasis, links, button-styled anchors, tables, lists, images and embedded frames. The values
 * come in two encodings. fcbTest and tables2, and the raw strings test and test4, hold HTML as is.
 * links, tables and articleTest hold it escaped, with backslash-n pairs where line breaks would be
 * and backslash-quote around attribute values. Only articleTest is internal, and the rest are
 * private to this file. MarkdownTextState.dummy takes articleTest as its html, so that sample
 * carries the escaped form, not plain markup.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

/**
 * Uses ordinary Kotlin escapes, so the value holds real line breaks and plain quotes with no
 * escape characters left in it. It runs through the six heading levels h1 to h6, then two address
 * elements and one long paragraph, then the six headings again, so every heading size appears
 * twice around other block elements. Each block is followed by an empty line, giving two newlines
 * between blocks. The one exception is the final h6, which ends the string with no trailing
 * newline.
 */
private val fcbTest = "<h1>Überschrift 1</h1>\n" +
        "\n" +
        "<h2>Überschrift 2</h2>\n" +
        "\n" +
        "<h3>Überschrift 3</h3>\n" +
        "\n" +
        "<h4>Überschrift 4</h4>\n" +
        "\n" +
        "<h5>Überschrift 5</h5>\n" +
        "\n" +
        "<h6>Überschrift 6</h6>\n" +
        "\n" +
        "<address>Adresse</address>\n" +
        "\n" +
        "<address>Straße Nummer PLZ</address>\n" +
        "\n" +
        "<p>Normaler Text: Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet. Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet.</p>\n" +
        "\n" +
        "<h1>Überschrift 1</h1>\n" +
        "\n" +
        "<h2>Überschrift 2</h2>\n" +
        "\n" +
        "<h3>Überschrift 3</h3>\n" +
        "\n" +
        "<h4>Überschrift 4</h4>\n" +
        "\n" +
        "<h5>Überschrift 5</h5>\n" +
        "\n" +
        "<h6>Überschrift 6</h6>"

/**
 * The Kotlin literal opens and closes with an escaped quote, so the runtime value's first and last
 * characters are a double quote. In the source, each backslash-backslash-n becomes the two
 * characters backslash and n, not a line break. Each backslash-backslash-backslash-quote becomes a
 * backslash followed by a quote, so an attribute reads href= followed by backslash-quote, the URL,
 * and backslash-quote. The content is a heading, then two links of which only the second has
 * target _blank. After those come one paragraph each wrapped in strong, em, u and s, so each of
 * these inline emphasis tags appears exactly once.
 */
private val links = "\"<h1>Verlinkungen:</h1>\\n\\n" +
        "<p><a href=\\\"https://q.club.example/de/news/2024/03/lauftraining\\\">Interne Verlinkung</a></p>\\n\\n" +
        "<p><a href=\\\"https://stadium.example/de\\\" target=\\\"_blank\\\">Externe Verlinkung</a></p>\\n\\n" +
        "<p><strong>Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum.</strong></p>\\n\\n" +
        "<p><em>Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet.</em></p>\\n\\n" +
        "<p><u>Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua.</u></p>\\n\\n" +
        "<p><s>At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet.</s></p>\""

/**
 * Escaped like articleTest but without the surrounding quote characters. Holds three tables
 * aligned center, left and right. The last table uses border 2, row headers via scope="row" and
 * fixed pixel widths on cells. "&#xa0;" is the numeric reference for a non-breaking space, so
 * those paragraphs are not empty even though they show no visible text.
 */
private val tables = "<table align=\\\"center\\\" border=\\\"1\\\" cellpadding=\\\"1\\\" cellspacing=\\\"1\\\" style=\\\"width:100%\\\" summary=\\\"Inhaltsüberschrift\\\">\\n" +
        " <caption>Überschrift</caption>\\n" +
        " <thead>\\n" +
        "  <tr>\\n" +
        "   <th scope=\\\"col\\\">Eintrag 1</th>\\n" +
        "   <th scope=\\\"col\\\">Eintrag 2</th>\\n" +
        "   <th scope=\\\"col\\\">Test-Eintrag 3</th>\\n" +
        "  </tr>\\n" +
        " </thead>\\n" +
        " <tbody>\\n" +
        "  <tr>\\n" +
        "   <td>Test</td>\\n" +
        "   <td>Test</td>\\n" +
        "   <td>Test</td>\\n" +
        "  </tr>\\n" +
        "  <tr>\\n" +
        "   <td>TestTest</td>\\n" +
        "   <td>TestTest</td>\\n" +
        "   <td>TestTest</td>\\n" +
        "  </tr>\\n" +
        "  <tr>\\n" +
        "   <td>TestTestTest</td>\\n" +
        "   <td>TestTestTest</td>\\n" +
        "   <td>TestTestTest</td>\\n" +
        "  </tr>\\n" +
        "  <tr>\\n" +
        "   <td>TestTestTestTest</td>\\n" +
        "   <td>TestTestTestTest</td>\\n" +
        "   <td>TestTestTestTest</td>\\n" +
        "  </tr>\\n" +
        " </tbody>\\n" +
        "</table>\\n\\n" +
        "<p>Hier steht normaler Text.</p>\\n\\n" +
        "<table align=\\\"left\\\" border=\\\"1\\\" cellpadding=\\\"1\\\" cellspacing=\\\"1\\\" style=\\\"width:100%\\\" summary=\\\"Inhaltsüberschrift\\\">\\n" +
        " <caption>Tabelle links ausgerichtet</caption>\\n" +
        " <tbody>\\n" +
        "  <tr>\\n" +
        "   <td>Test</td>\\n" +
        "   <td>1</td>\\n" +
        "  </tr>\\n" +
        "  <tr>\\n" +
        "   <td>Test</td>\\n" +
        "   <td>2</td>\\n" +
        "  </tr>\\n" +
        "  <tr>\\n" +
        "   <td>Test</td>\\n" +
        "   <td>3</td>\\n" +
        "  </tr>\\n" +
        " </tbody>\\n" +
        "</table>\\n\\n" +
        "<p>&#xa0;</p>\\n\\n" +
        "<p>&#xa0;Hier kann auch Text stehen.</p>\\n\\n" +
        "<p>&#xa0;</p>\\n\\n" +
        "<p>&#xa0;Test.</p>\\n\\n" +
        "<p>Hier steht normaler Text.</p>\\n\\n" +
        "<table align=\\\"right\\\" border=\\\"2\\\" cellpadding=\\\"1\\\" cellspacing=\\\"1\\\" style=\\\"width:100%\\\" summary=\\\"Inhaltsüberschrift\\\">\\n" +
        " <caption>Tabelle rechts ausgerichtet</caption>\\n" +
        " <thead>\\n" +
        "  <tr>\\n" +
        "   <th scope=\\\"col\\\" style=\\\"width: 400px;\\\">Hier steht normaler Text.</th>\\n" +
        "   <th scope=\\\"col\\\" style=\\\"width: 88px;\\\">Test</th>\\n" +
        "  </tr>\\n" +
        " </thead>\\n" +
        " <tbody>\\n" +
        "  <tr>\\n" +
        "   <th scope=\\\"row\\\" style=\\\"width: 400px;\\\">Hier steht normaler Text.</th>\\n" +
        "   <td style=\\\"width:88px\\\">Test</td>\\n" +
        "  </tr>\\n" +
        "  <tr>\\n" +
        "   <th scope=\\\"row\\\" style=\\\"width: 400px;\\\">Hier steht normaler Text.</th>\\n" +
        "   <td style=\\\"width:88px\\\">Test</td>\\n" +
        "  </tr>\\n" +
        " </tbody>\\n" +
        "</table>\\n\\n" +
        "<p>&#xa0;</p>"

/**
 * Uses plain Kotlin escapes, so line breaks and quotes are real characters. It is the same markup
 * as the first part of articleTest, running from the opening paragraph through the table and the
 * trailing non-breaking-space paragraph. There are two differences: the internal link path here
 * has one more segment, and the closing heading cascade of articleTest is absent. Beyond those two
 * points the strings differ only in encoding, which matters when comparing how each renders.
 */
private val tables2 = "<p>Dieser Artikel erhält alle aktuell möglich nutzbare Komponenten aus dem CMS.</p>\n" +
        "\n" +
        "<h2>Das ist eine H2 (RTE)</h2>\n" +
        "\n" +
        "<p>Das hier ist der Inhalt mit <a target=\"_blank\" href=\"https://q.club.example/de/teams/profis/team\">interner Verlinkung</a>&#xa0;.</p>\n" +
        "\n" +
        "<h3>Das sind Buttons im RTE&#xa0;</h3>\n" +
        "\n" +
        "<p><a class=\"button\" href=\"https://club.example/de\">Button Test</a></p>\n" +
        "\n" +
        "<p><a class=\"button download\" href=\"https://club.example/de\">Button Test</a></p>\n" +
        "\n" +
        "<p><a class=\"button small\" href=\"https://club.example/de\">Button Test</a></p>\n" +
        "\n" +
        "<p><a class=\"button small download\" href=\"https://club.example/de\">Button Test</a></p>\n" +
        "\n" +
        "<p><a class=\"button secondary\" href=\"https://club.example/de\">Button Test 2</a></p>\n" +
        "\n" +
        "<p><a class=\"button secondary download\" href=\"https://club.example/de\">Button Test 2</a></p>\n" +
        "\n" +
        "<p><a class=\"button secondary small\" href=\"https://club.example/de\">Button Test 2</a></p>\n" +
        "\n" +
        "<p><a class=\"button secondary small download\" href=\"https://club.example/de\">Button Test 2</a></p>\n" +
        "\n" +
        "<h3>eine h3 (RTE)</h3>\n" +
        "\n" +
        "<h4>eine h4 (RTE)</h4>\n" +
        "\n" +
        "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width:100%\">\n" +
        " <caption>Tabelle Überschrift RTE</caption>\n" +
        " <thead>\n" +
        "  <tr>\n" +
        "   <th scope=\"col\">Tabelle 1</th>\n" +
        "   <th scope=\"col\">Tabelle 1.1</th>\n" +
        "  </tr>\n" +
        " </thead>\n" +
        " <tbody>\n" +
        "  <tr>\n" +
        "   <td>Tabelle 2</td>\n" +
        "   <td>Tabelle 2.1</td>\n" +
        "  </tr>\n" +
        " </tbody>\n" +
        "</table>\n" +
        "\n" +
        "<p>&#xa0;</p>"

/**
 * A raw string, so quotes and line breaks need no escaping. trimIndent drops the blank first and
 * last lines and removes the smallest indent shared by the non-blank lines. Since lines such as
 * the h1 line start at column 0, that indent is 0, and the nesting indentation of lists and table
 * is kept. The markup mixes inline style attributes for color, size, line height, alignment,
 * background and font family with u, mark, sub, sup, b and code. It also has a blockquote, nested
 * and ordered lists, a table with paragraph and list inside cells, an img, and an iframe with bare
 * boolean attributes.
 */
private val test = """
<h1 style="color: red; font-size: 36px; line-height: 38px;">Heading 1 <u>underlined</u> ab</h1>
<h2 style="color: green;">Heading 2</h2>
<p style="font-style: italic; font-weight: 400; font-size: 18px; line-height: 1.5em; text-align: justify; background-color: #f0f0f0;">
    This is a long paragraph, justify aligned, with <u>underlined</u>, <mark>highlighted</mark>, <sub>subscript</sub>, and <sup>superscript</sup> text.
</p>
<p style="text-align: center;"><strong style="color: blue; text-align: center;">Blue Bold Center Aligned</strong></p>
<p style="text-align: right;"><em style="font-family: monospace; text-align: right">This is Italic and right aligned</em></p>
<a href="https://example.com" style="color: magenta; text-decoration: underline;">A link you <b>can</b> click on</a>,
<a href="https://example.com">unstyled link</a>,
<code>Some Inline Code</code>,

<blockquote>This is a blockquote.</blockquote>

<p>Unordered list:</p>
<ul>
    <li>Item 1</li>
    <li>Item 2 with <strong>bold</strong> text</li>
    <li>Nested list:
        <ul>
            <li>Nested Item 1</li>
            <li>Nested Item 2</li>
        </ul>
    </li>
</ul>

<p>Ordered list:</p>
<ol>
    <li>Eat</li>
    <li>Sleep</li>
    <li>Repeat</li>
</ol>

<p>Here is a table:</p>
<table>
    <tr>
        <td><strong>Header 1</strong></td>
        <td><strong>Header 2</strong></td>
    </tr>
    <tr>
        <td>Cell 1</td>
        <td>Cell 2</td>
    </tr>
    <tr>
        <td>Row 2, Col 1 with <em>italic</em> text.</td>
        <td><sub>Subscript</sub> and <sup>Superscript</sup></td>
    </tr>
    <tr>
        <td>
            <p>Nested paragraph inside a cell.</p>
        </td>
        <td>
            <ul>
                <li>Nested list item 1</li>
                <li>Nested list item 2</li>
            </ul>
        </td>
    </tr>
</table>

<p>Here is an image:</p>
<img src="https://fastly.picsum.photos/id/7/4728/3168.jpg?hmac=c5B5tfYFM9blHHMhuu4UKmhnbZoJqrzNOP9xjkV4w3o" alt="Image" />

<p>Here is a video:</p>
<iframe src="https://www.youtube.com/embed/QSOUdL30z7E" controls autoplay></iframe>

<div style="background-color: lightblue;">
    <p>Text inside div</p>
    <ul>
        <li>Nested in div</li>
    </ul>
</div>

<p>Mixed inline: <strong>bold</strong>, <em>italic</em>, <a href="https://example.com">link</a>, <sub>sub</sub>, <sup>sup</sup>.</p>
""".trimIndent()

/**
 * A raw string whose only content line is indented by four spaces. trimIndent removes the blank
 * first and last lines and those four spaces, so the value is one line starting directly with the
 * p element. That paragraph wraps a single self-closed img carrying alt text. This differs from
 * the img in test, which stands on its own between paragraphs rather than inside one.
 */
private val test4 = """
    <p><img alt="Harry Kane jubelt und küsst den Ring an seiner Hand nach seinem 1:0 in Freiburg" src="https://img.club.example/image/upload/f_auto/q_auto/ar_16:9,c_fill,g_custom,w_768/v1763145543/cms/public/images/club-example/homepage/Saison-24-25/Galerien/Spiele/freiburg-club/09-scf-club-250125-mel.jpg" /></p>
""".trimIndent()

/**
 * Internal rather than private, so MarkdownTextState.dummy can read it from outside this file. It
 * is escaped the same way as links, quotes at both ends included. The body starts with an intro
 * paragraph, an h2 and a paragraph whose link has target _blank. An h3 follows, then eight button
 * anchors whose classes add secondary, small and download to button in every combination, 2 × 2 ×
 * 2 = 8, from plain button to button secondary small download. Then come an h3, an h4, a captioned
 * table with a two-column head and one body row, and a non-breaking-space paragraph. It ends with
 * a plain paragraph and headings h1 to h6, the last one directly before the closing quote.
 */
internal val articleTest = "\"<p>Dieser Artikel erhält alle aktuell möglich nutzbare Komponenten aus dem CMS.</p>\\n\\n" +
        "<h2>Das ist eine H2 (RTE)</h2>\\n\\n" +
        "<p>Das hier ist der Inhalt mit <a target=\\\"_blank\\\" href=\\\"https://q.club.example/de/teams/profis\\\">interner Verlinkung</a>&#xa0;.</p>\\n\\n" +
        "<h3>Das sind Buttons im RTE&#xa0;</h3>\\n\\n" +
        "<p><a class=\\\"button\\\" href=\\\"https://club.example/de\\\">Button Test</a></p>\\n\\n" +
        "<p><a class=\\\"button download\\\" href=\\\"https://club.example/de\\\">Button Test</a></p>\\n\\n" +
        "<p><a class=\\\"button small\\\" href=\\\"https://club.example/de\\\">Button Test</a></p>\\n\\n" +
        "<p><a class=\\\"button small download\\\" href=\\\"https://club.example/de\\\">Button Test</a></p>\\n\\n" +
        "<p><a class=\\\"button secondary\\\" href=\\\"https://club.example/de\\\">Button Test 2</a></p>\\n\\n" +
        "<p><a class=\\\"button secondary download\\\" href=\\\"https://club.example/de\\\">Button Test 2</a></p>\\n\\n" +
        "<p><a class=\\\"button secondary small\\\" href=\\\"https://club.example/de\\\">Button Test 2</a></p>\\n\\n" +
        "<p><a class=\\\"button secondary small download\\\" href=\\\"https://club.example/de\\\">Button Test 2</a></p>\\n\\n" +
        "<h3>eine h3 (RTE)</h3>\\n\\n" +
        "<h4>eine h4 (RTE)</h4>\\n\\n" +
        "<table border=\\\"1\\\" cellpadding=\\\"1\\\" cellspacing=\\\"1\\\" style=\\\"width:100%\\\">\\n" +
        " <caption>Tabelle Überschrift RTE</caption>\\n" +
        " <thead>\\n" +
        "  <tr>\\n" +
        "   <th scope=\\\"col\\\">Tabelle 1</th>\\n" +
        "   <th scope=\\\"col\\\">Tabelle 1.1</th>\\n" +
        "  </tr>\\n" +
        " </thead>\\n" +
        " <tbody>\\n" +
        "  <tr>\\n" +
        "   <td>Tabelle 2</td>\\n" +
        "   <td>Tabelle 2.1</td>\\n" +
        "  </tr>\\n" +
        " </tbody>\\n" +
        "</table>\\n\\n" +
        "<p>&#xa0;</p>\\n\\n" +
        "<p>Überschriften Kaskade</p>\\n\\n" +
        "<h1>H1 ja bist deppad</h1>\\n\\n" +
        "<h2>H2 ja bist deppad</h2>\\n\\n" +
        "<h3>H3 ja bist deppad</h3>\\n\\n" +
        "<h4>H4 ja bist deppad</h4>\\n\\n" +
        "<h5>H5 ja bist deppad</h5>\\n\\n" +
        "<h6>H6 ja bist deppad</h6>\""
