/*
 * Renders a site-wide HTML layout for Sitemesh. run() writes fixed markup chunks in order, with
 * computed values and tag calls in between, and passes head and body closures to Sitemesh capture
 * tags so that the decorated page's title, head and body are merged into the layout. The head adds
 * meta tags, a description that depends on whether an instance is bound, stylesheets, scripts and
 * many links built from the configured ala.baseURL. The body wraps the decorated page's own body
 * content.
 */
import org.codehaus.groovy.grails.commons.ConfigurationHolder
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_regions_layoutsala_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/ala.gsp" }
    public Object run() {
        def request = binding.request
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
        printHtmlPart(0)
        // The head is built inside a closure that only runs when captureHead invokes it, so its
        // output goes to the head capture in the order written here.
        body1 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',7,['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")] as GroovyPageAttributes,null)
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',8,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("robots"),'content':("index,follow")] as GroovyPageAttributes,null)
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',9,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("app.version"),'content':(g.meta(name: 'app.version'))] as GroovyPageAttributes,null)
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',10,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("app.build"),'content':(g.meta(name: 'app.build'))] as GroovyPageAttributes,null)
            printHtmlPart(1)
            // Groovy truth picks the description: a null instance takes the else branch with fixed
            // text, while a bound one has its name and makeAbstract(200) interpolated. The ?.
            // operators there are redundant but harmless.
            if (instance) {
                printHtmlPart(2)
                invokeTag('captureMeta','sitemesh',12,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("description"),'content':("The Atlas of Living Australia's description of the ${instance?.name}. ${instance?.makeAbstract(200)}")] as GroovyPageAttributes,null)
                printHtmlPart(1)
            }
            else {
                printHtmlPart(2)
                invokeTag('captureMeta','sitemesh',15,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("description"),'content':("Explore Australia's Natural History Collections.")] as GroovyPageAttributes,null)
                printHtmlPart(1)
            }
            printHtmlPart(3)
            // This title body holds only layoutTitle, so the decorated page's title becomes the
            // captured title.
            body2 = new GroovyPageTagBody(this, binding.webRequest, {
                invokeTag('layoutTitle','g',18,[:],null)
            })
            invokeTag('captureTitle','sitemesh',18,[:],body2)
            printHtmlPart(4)
            // resource() builds the application-relative URL of a static file, and codecOut prints
            // it through the page's output codec.
            codecOut.print(resource(dir: 'css', file: 'public.css'))
            printHtmlPart(5)
            // ala.baseURL is read from the application configuration at each use, so every link
            // that follows shares the same site base.
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(6)
            codecOut.print(resource(dir: 'images', file: 'favicon.ico'))
            printHtmlPart(7)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(8)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(9)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(10)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(11)
            codecOut.print(resource(dir: 'css/smoothness', file: 'jquery-ui-1.8.14.custom.css'))
            printHtmlPart(12)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(13)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(14)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(15)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(16)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(17)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(18)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(19)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(20)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(21)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(22)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(23)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(24)
            // jQuery UI is included after jQuery, which it builds on. layoutHead comes last, so
            // the decorated page's own head entries follow the layout's.
            invokeTag('javascript','g',101,['library':("application")] as GroovyPageAttributes,null)
            printHtmlPart(1)
            invokeTag('javascript','g',102,['library':("jquery-1.7.min")] as GroovyPageAttributes,null)
            printHtmlPart(25)
            invokeTag('javascript','g',104,['library':("jquery-ui-1.8.14.custom-notabs.min")] as GroovyPageAttributes,null)
            printHtmlPart(26)
            invokeTag('layoutHead','g',106,[:],null)
            printHtmlPart(27)
        })
        invokeTag('captureHead','sitemesh',107,[:],body1)
        printHtmlPart(28)
        // Reusing body1 is safe because captureHead has already run the head closure.
        body1 = new GroovyPageTagBody(this, binding.webRequest, {
            printHtmlPart(29)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(30)
            codecOut.print(ConfigurationHolder.config.ala.baseURL)
            printHtmlPart(31)
            invokeTag('layoutBody','g',129,[:],null)
            printHtmlPart(32)
        })
        // pageProperty copies the decorated page's body class, id and onload onto the layout's
        // body tag, so these survive decoration.
        invokeTag('captureBody','sitemesh',158,['class':(pageProperty(name: 'body.class')),'id':(pageProperty(name: 'body.id')),'onload':(pageProperty(name: 'body.onload'))] as GroovyPageAttributes,body1)
        printHtmlPart(33)
    }

    /**
     * This starts as an empty map shared by every instance of this page, and init() hands it to
     * the page as its JSP tag registry.
     */
    public static final Map JSP_TAGS = new HashMap()

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }

    /**
     * These give the page's response content type, a fixed modification timestamp, and a null
     * default codec.
     */
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1412679015000L
    public static final String DEFAULT_CODEC = null
}
