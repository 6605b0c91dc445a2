// Stand-in for the web framework's tag body, which isn't served here: runs its closure and hands
// back what it wrote.
package org.codehaus.groovy.grails.web.taglib

class GroovyPageTagBody {
    Object page
    Closure body

    GroovyPageTagBody(Object page, Object webRequest, Closure body) {
        this.page = page
        this.body = body
    }

    String call() { page.out.capture(body) }
}
