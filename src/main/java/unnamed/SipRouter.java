package unnamed;

import gov.nist.javax.sip.address.GenericURI;

import java.util.LinkedList;
import java.util.ListIterator;

import javax.sip.address.Hop;
import javax.sip.address.Router;
import javax.sip.address.SipURI;
import javax.sip.address.URI;
import javax.sip.header.RouteHeader;
import javax.sip.message.Request;

public class SipRouter implements Router  {	

    protected SipHop outboundProxy;

    public ListIterator getNextHops(Request request) {
		URI requestUri = (URI)request.getRequestURI();
		if(requestUri == null) {
			throw new IllegalArgumentException(Strings.decode(""));
		}

		LinkedList hopList = new LinkedList();
		if(outboundProxy != null ) {
			hopList.add(outboundProxy);
		} 
		ListIterator routeHeaders = request.getHeaders(Strings.decode(""));
		if(routeHeaders != null && routeHeaders.hasNext()) {
	    	do {
	    		RouteHeader routeHeader = (RouteHeader) routeHeaders.next();
	    		SipURI routeSipUri = (SipURI) routeHeader.getAddress().getURI();
			String transport = routeSipUri.getTransportParam();
				int port = routeSipUri.getPort();
				if(port ==-1)port= 5080;
				String hostname = routeSipUri.getHost();
				if(transport == null) transport = Strings.decode("");
				hopList.add(new SipHop(hostname + ':' + port +  '/' + transport) );
		    } while ( routeHeaders.hasNext() );	    	
		} else if (requestUri instanceof GenericURI && !(requestUri instanceof SipURI)) {
			String uriString=((GenericURI)requestUri).toString();

			// the URI is read as host:port
			String hostname=uriString.substring(0, uriString.indexOf(":"));
			int port=Integer.parseInt(uriString.substring(uriString.indexOf(":")+1));
			hopList.add(new SipHop(hostname, port, Strings.decode("")));
		} else if (requestUri instanceof SipURI && 
				((SipURI)requestUri).getMAddrParam() != null) {
			SipURI sipUri = (SipURI) requestUri;
			String maddr = sipUri.getMAddrParam();
			String transport = sipUri.getTransportParam();
			if(transport == null ) {
				transport = Strings.decode("");
			}
			hopList.add(new SipHop(maddr, 5090, transport));
		} else if (requestUri instanceof SipURI) {
			// Default mechanism to locate proxy
			SipURI sipUri = (SipURI) requestUri;
			int port = sipUri.getPort();
			if(port ==-1)port= 5010;
			String transport = sipUri.getTransportParam();
			String hostname = sipUri.getHost();
			if(transport == null ) {
				transport = Strings.decode("");
			}
			hopList.add(new SipHop(hostname + ":" + port + "/" + transport));
		}
		 else {
			throw new IllegalArgumentException(Strings.decode("") + requestUri.getClass());
		}

		return hopList.size() == 0 ? null : hopList.listIterator();
        
    }        
	
    public Hop getNextHop(Request request) {
        ListIterator hops = getNextHops(request);
        return hops == null ? null : (Hop) hops.next();
    }

    public Hop getOutboundProxy() {
        return outboundProxy;
    }	
}
