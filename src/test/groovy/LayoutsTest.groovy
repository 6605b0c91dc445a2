/*
 * Renders the ala and mdba layouts around sample pages through Start.render and checks the HTML by
 * substring presence, counts and relative order. Each test passes options that Start splits into
 * request values, the sign-in user, the instance and settings overrides, so the assertions show
 * how each input reaches the markup. PAGE carries a title, a script, a content block tagged
 * page-header and four body attributes, which the layouts carry over or drop.
 */
import org.junit.Test

class LayoutsTest {
    /**
     * The data-spy attribute is dropped by the ala layout but kept by mdba, as the two body
     * assertions show. The content block is lifted out of the body and becomes the
     * page.page-header property.
     */
    static final String PAGE = '''<html><head><title>Page title</title><script src="own.js"></script></head>
<body class="wide" id="top" onload="start()" data-spy="scroll"><content tag="page-header"><h1>Header</h1></content><p>Own body</p></body></html>'''

    @Test
    void alaDecoratesPageWithSiteLinksAndDescription() {
        // ala.baseURL overrides the setting of that name, while contextPath goes to the request,
        // so site links and resource paths come from different inputs.
        String html = Start.render('ala', PAGE, ['ala.baseURL': 'https://site.test', contextPath: '/app'])
        assert html.startsWith('<!DOCTYPE html>') && html.trim().endsWith('</html>')
        assert html.contains('<meta name="app.version" content="1.0"/>') && html.contains('<meta name="app.build" content="1"/>')
        assert html.contains('<meta name="description" content="Explore Australia\'s Natural History Collections."/>')
        assert html.contains('<title>Page title</title>')
        assert html.contains('href="/app/css/public.css"') && html.contains('href="/app/images/favicon.ico"')
        assert html.contains('href="/app/css/smoothness/jquery-ui-1.8.14.custom.css"')
        // No link may keep an example.org host, and exactly 19 quoted values start with the
        // overridden base URL. Adding or dropping such a link in the layout breaks this line.
        assert !html.contains('example.org') && html.count('"https://site.test/') == 19
        // These checks fix the script order: the layout's scripts come before the page's own head
        // content, which holds own.js.
        assert html.indexOf('application.js') < html.indexOf('jquery-1.7.min.js')
        assert html.indexOf('jquery-ui-1.8.14.custom-notabs.min.js') < html.indexOf('own.js')
        // The ala body keeps class, id and onload but not data-spy.
        assert html.contains('<body class="wide" id="top" onload="start()">')
        assert html.indexOf('id="banner"') < html.indexOf('<p>Own body</p>')
    }

    @Test
    void alaDescribesBoundInstanceAndLeavesOutMissingBodyAttributes() {
        String html = Start.render('ala', '<html><head><title>T</title></head><body><p>x</p></body></html>',
                [instance: 'Museum', description: 'd' * 300])
        // Start's makeAbstract returns the first n characters of the description. The 300 d's are
        // cut to 200, which end the description meta content.
        assert html.contains("description of the Museum. ${'d' * 200}\"/>")
        // A page with no body attributes gets a bare body tag.
        assert html.contains('<body>')
    }

    @Test
    void mdbaDecoratesPageWithSignInLinkForNoUser() {
        String html = Start.render('mdba', PAGE, [contextPath: '/app', forwardURI: '/data/list', 'skin.homeURL': 'https://home.test'])
        assert html.trim().startsWith('<!DOCTYPE html>') && html.trim().endsWith('</html>')
        assert html.contains('<meta name="viewport" content="width=device-width, initial-scale=1.0">')
        assert html.contains('<meta name="app.name" content="layouts">')
        assert html.count('<title>') == 1 && html.contains('<title>Page title</title>')
        assert html.contains('/app/css/bootstrap.css') && html.contains('/app/js/mdba.js')
        assert html.indexOf('/app/js/mdba.js') < html.indexOf('own.js')
        assert html.count('class="container"') == 3 && !html.contains('container-fluid')
        assert html.contains('src="/app/images/mdba/MDBA-logo.png"') && html.contains('src="/app/images/ALA-logo-BW-124x109.png"')
        assert html.count('href="https://home.test/') == 7
        // The service parameter is a fixed host followed by the forwardURI /data/list.
        assert html.contains('href="https://auth.example.org/cas/login?service=http://localhost:8080/data/list"')
        assert !html.contains('Log out')
        // The page-header content block comes back wrapped in a div with that id.
        assert html.contains('<div id="page-header"><h1>Header</h1></div>')
        assert html.contains('<body class="wide" id="top" onload="start()" data-spy="scroll">')
    }

    @Test
    void mdbaSignedInUserGetsSignOutLinkFluidContainersAndDefaultBodyClass() {
        String html = Start.render('mdba', '<html><head><title>T</title></head><body><p>x</p></body></html>',
                [userId: '7', 'skin.fluidLayout': 'true', forwardURI: '/x'])
        // With a user id set, the sign-out link appears, and the & between its query parameters is
        // escaped as &amp;.
        assert html.contains('href="http://localhost:8080/logout/logout?casUrl=https://auth.example.org/cas/logout&amp;appUrl=http://localhost:8080/x"')
        assert !html.contains('Log in')
        // With fluidLayout set to true, all three containers switch to container-fluid.
        assert html.count('class="container-fluid"') == 3
        // A page with no body class gets nav-collections as its body class.
        assert html.contains('<body class="nav-collections">')
    }
}
