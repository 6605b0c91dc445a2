// Stand-in for the web framework's settings holder, which isn't served here; the start fills it.
package org.codehaus.groovy.grails.commons

class ConfigurationHolder {
    static ConfigObject config
}
