package unnamed;

/**
 * <p>Reacts to the connection, property and item events of a client.
 * </p>
 */
public class ClientEventListener extends NullListener implements
                                                      Callback2,
                                                      UpdateListener
{
  Application client;
  
  public ClientEventListener( final Application client ) {
    this.client = client;
  }

  @Override
  public void onEvent( final Event3 eventID, final Object eventData1, final Object eventData2 ) {
    client.getSession().lastEvent = eventID;
    if( eventID == Event3.STARTED ) {
      client.getTimers().getTimer().start();
      client.getSession().startTime = System.currentTimeMillis();
    }
    if( eventID == Event3.STOPPED ) {
      client.getTimers().getTimer().stop();
    }
    if( eventID == Event3.CONNECTED ) {
      client.getSession().connectedTime = System.currentTimeMillis();
      client.getStatus().lastUpdate = System.currentTimeMillis();
      client.getSession().player.start();
    }
    if( eventID == Event3.READY
    	  && client.getSettings().getBoolean( Strings.decode( "" ) ) )
    {
    	client.connector.connect( Strings.decode( "" ) );
    }
    if( eventID == Event3.ACTIVITY ) {
    	client.getSession().lastActivity = System.currentTimeMillis();
    }
    if( eventID == Event3.CONNECTING ) {
      if( client.getProtocolVersion() >= 16 ) {
        client.getConfig().serverOptions.setProperty( Strings.decode( "" ), false );
      }
    }
    if( eventID == Event3.CONNECTED ) {
      client.getSettings().save();
      client.getSession().firstTime
        = !client.getSettings().isFirstLaunch();
    }
    if( eventID == Event3.STARTED ) {
      if( client.getProtocolVersion() >= 16 ) {
        client.getConfig().serverOptions.setProperty( Strings.decode( "" ), true );
      }
      client.tabState.clearState();
      client.inputState.clearState();
      if( client.getProtocolVersion() >= 13 ) {
        client.getServerRoot().setDisplayName( client.getServerName() );
      } else {
        client.getConnection().updateLegacy();
      }
      client.updateDisplay();
    }
    if( eventID == Event3.FAILED ) {
      Exception exception = ( Exception )eventData1;
      Log.debugIfEnabled( Strings.decode( "" ) + exception );
      Endpoint endpoint = client.getConnection().getEndpoint();
      String details = Messages2.format( Strings.decode( "" ),
                                         ErrorMessages.getErrorMessage( exception ),
                                         endpoint.getHostPort() );
      String name = client.getServerName();
      boolean isLogBundleable =
           exception instanceof NamedLabel
        || exception instanceof NullPointerException;
      boolean statusbarMessage = !isLogBundleable
                                 && ConfigStore.getBoolean( Strings.decode( "" ) );
      if( statusbarMessage ) {
        client.showMessage( name, details );
      } else {
        client.report( Strings.decode( "" ) + details + ")", 4 );
        Dialogs.showMessage( details, Messages2.getText( Strings.decode( "" ) ) );
      }
    }
  }

  @Override
  public void onEvent( final String userCommand,
                       final Item2 item,
                       final EventType2 propertyType,
                       final Object propertyValue )
  {
    if(    propertyType == EventType2.MENTION
        && client.getSettings().getBoolean( Strings.decode( "" ) ) )
    {
      client.getNotifications().addNotification( userCommand );
    }
    if( (    propertyType == EventType2.MESSAGE
          || propertyType == EventType2.REPLY
          || propertyType == EventType2.INVITATION
          || propertyType == EventType2.REQUEST
          || propertyType == EventType2.ALERT
          || propertyType == EventType2.REMINDER
          || propertyType == EventType2.SHARE
          || propertyType == EventType2.COMMENT
          || propertyType == EventType2.UPDATE
          || propertyType == EventType2.ASSIGNMENT ) )
    {
      if( userCommand == null ) {
        client.getNotifications().addNotificationById( item.getId() );
      } else {
        client.getNotifications().addNotification( userCommand );
      }
    }
    if( propertyType == EventType2.UPDATE ) {
      TimeProperties.markTime( item, Strings.decode( "" ) );
    }
    if( propertyType == EventType2.TOUCHED ) {
      TimeProperties.markTime( item, Strings.decode( "" ) );
    }
    if(    propertyType == EventType2.BROADCAST
        && !client.getSettings().getBoolean( Strings.decode( "" ) )
      )
    {
      client.getNotifications().addNotification( userCommand );
    }
    if(    propertyType == EventType2.REMOVAL
        && !client.getSettings().getBoolean( Strings.decode( "" ) )
    ) {
      client.getNotifications().addNotification( userCommand );
      client.dispatch( item, Category2.REMOVED );
    }
    if(    propertyType == EventType2.SELECTION
        && item.isSelectable() )
    {
      client.dispatch( item, Category2.SELECTED );
    }
  }

  //////////////////
  // Handle results

  public void onResult( final String username,
                        final String itemName,
                        final String name,
                        final String[] args )
  {
    final Item2 item = this.client.getNode( itemName );
    this.client.dispatch( item, Category2.RESULT, name, new OpenItemAction( this, args ) );
  }

  @Override
  public void onWarning( final Exception exception ) {
    Endpoint endpoint = client.getConnection().getEndpoint();
    String errorMessage = ErrorMessages.getErrorMessage( exception );
    String details;
    if( client.isConnected() ) {
      details = Messages2.format( Strings.decode( "" ),
                                 errorMessage,
                                 endpoint.getHostPort() );
    } else {
      details = Messages2.format( Strings.decode( "" ),
                                errorMessage,
                                endpoint.getHostPort() );
    }
    if( ConfigStore.getBoolean( Strings.decode( "" ) ) ) {
      if( ErrorMessages.isRetryable( exception ) ) {
        client.getSession().retryCount++;
        client.showMessage( client.getServerName(), details );
        return;
      } else {
        Log.error( Strings.decode( "" )
                   + exception
                   + Strings.decode( "" ) );
      }
    }
    client.report( Strings.decode( "" ) + details + ")", 6 );
    Dialogs.showMessage( details, Strings.decode( "" ) );
  }
  
  @Override
  public void onException( final Exception exception ) {
    if( TimeoutUtil.isTimeout( exception ) ) {
	    if(    ConfigStore.getBoolean( Strings.decode( "" ) )
	        && client.getSession().retryCount == -1 
	        && !Endpoint.instances.isEmpty() )
	    {
        client.getSession().retryCount++;
        client.connector.connect( Strings.decode( "" ) );
        return;
	    }
    }
    onWarning( exception );
  }

  //////////////////
  // Item callbacks

  @Override
  public void itemChanged( final Item2 item,
                           final EventType propertyID,
                           final Object propertyValue )
  {
    if(    propertyID == EventType.ADDED
    	  && item != null ) 
    {
    	client.dispatch( item, Category2.ADDED );
    }
    if(    propertyID == EventType.CLOSED
        && item.isReadOnly() )
    {
      String message = ( String )propertyValue;
      AppLog.infoLog.log( Strings.decode( "" ) + message );
      if( !client.getSettings().getBoolean( Strings.decode( "" ) ) ) {
        Dialogs.showMessage( ErrorMessages.localize( message ), message + Strings.decode( "" ) );
      }
      client.tabState.reset();
    }
    if(    propertyID == EventType.CREATED
        && client.getSettings().getBoolean( Strings.decode( "" ) )
        && !item.isHidden() )
    {
      EdtUtils.invokeLater( Strings.decode( "" ), new OpenWindowRunnable( this, item ) );
    }
    if( propertyID == EventType.OPENED
        && !client.getSettings().getBoolean( Strings.decode( "" ) )
        && item.isPinned() )
    {
      EdtUtils.invokeLater( Strings.decode( "" ), new OpenDialogRunnable( this, item ) );
    }
    if( propertyID == EventType.JOINED && client.isConnected() ) {
      if( isRecentlyActive() ) {
        client.dispatch( item, Category2.JOINED );
      }
      if( client.getSettings().getBoolean( Strings.decode( "" ) ) ) {
        client.buddyList.add( item );
      }
    }
    if( propertyID == EventType.LEFT && client.isConnected() ) {
      client.dispatch( item, Category2.LEFT );
    }
    if(    propertyID == EventType.CHANGED
        && isRecentlyActive() )
    {
      client.dispatch( item, Category2.CHANGED );
    }
    if( propertyID == EventType.UPDATED ) {
      TimeProperties.markTime( item, Strings.decode( "" ) );
      client.dispatch( item, Category2.UPDATED );
    }
    if( propertyID == EventType.DISPLAY_NAME ) {
    	if(    item.isReadOnly() ) {
    		if( client.isMainWindow() ) {
    			App.instance.setTitle( App.TITLE
    			                         + " - "
    			                         + client.getServerRoot().getDisplayName() );
    		}
    	} else {
	    	if( isRecentlyActive() ) {
          client.dispatch( item, Category2.DISPLAY_NAME, item.getDisplayName() );
    		}
    	}
    }
    if( propertyID == EventType.NAME ) {
      if( isRecentlyActive() ) {
        client.dispatch( item, Category2.NAME, item.formatName( false ) );
      }
    	if( item.isReadOnly() && client.isMainWindow() ) {
    		ChatBridge.sendLocation();
    	}
    }
    if( propertyID == EventType.STATUS ) {
      client.dispatch( item, Category2.STATUS, item.getStatus() );
    }
    if(    propertyID == EventType.PROPERTIES
        && item.containsProperty( Strings.decode( "" ) ) )
    {
      client.dispatch( item,
                       Category2.PROPERTY,
                       item.getProperty( Strings.decode( "" ) ) );
    }
    EventRouter.route( client.getServerName(), item.getId(), propertyID, propertyValue );
	}

	/** True once the last activity is set and at least five seconds old. */
	private boolean isRecentlyActive() {
		long elapsed = System.currentTimeMillis() - client.getSession().lastActivity;
    AppLog.timingLog.debug( Strings.decode( "" ) + elapsed + ", " + client.getSession().lastActivity );
    boolean isRecent = elapsed >= 5000 && client.getSession().lastActivity > 0;
		return isRecent;
	}

	public void onEvent( final int event,
                        final Messages data2,
                        final Object data3,
                        final Object data4 )
  {
	}
	
  public void onDone() {
  }
  
}
