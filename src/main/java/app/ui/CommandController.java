package app.ui;

/**
 * 명령어 컨트롤러
 */
public class CommandController {
      /**
       * Caller threads queue work and raise flags; processLoop on the TaskThread dispatches and
       * finishes commands.
       */
      private boolean running;		// run flag
      private boolean waiting; 		// waiting flag
      private boolean aborted ;		// abort flag
      private boolean pendingWake ;		// notify
      private boolean timedOut;			// 명령 처리 timeout flag
      private boolean returnReceived ;	// timedwaiting 해제

      private Thread thread;

      private RequestQueue commandQueue;
      private RequestQueue priorityQueue;
      private ProcessorCallback currentCommand;
      private String returnValue;
      private CommandBridge manager;
      private Task3 defaultHandler;
      private final ProcessCommand initialHandler;
      private final long defaultTimeout;
      private long timeout;		//  default timeout value : 10 minutes
      private long commandTimeout;		//  현재 명령의 timeout 값
      private long startTime;
      private Task3 currentHandler;
      private final Object lock;

      protected CommandController(CommandBridge manager){
       this.manager = manager;
       // 10*60*1000 = 600000 ms, or 10 minutes; the submit overloads without an explicit timeout
       // use this.
       defaultTimeout = 10*60*1000;
       timeout = defaultTimeout;
       initialHandler = new ProcessCommand();
       defaultHandler = initialHandler;
       commandQueue = new RequestQueue();
       priorityQueue = new RequestQueue();;
       currentCommand = null;
       returnValue = null;
       aborted = false;

       pendingWake = false;
       returnReceived = false;
       waiting = false;
       lock = new Object();

       thread = new TaskThread(this);
       thread.setPriority(Thread.NORM_PRIORITY);
      }

      /**
       * thread를 시작한다.
       */
      protected void start(){
	// Set before start so processLoop sees true on its first check.
	running = true;
	thread.start();
      }

      /**
       * thread 중지.
       */
      protected void stop(){
	// Only clears the flag; the loop ends after its current wait returns.
	running = false;
      }

      /**
       *  default timeout 값으로 java command 처리 요청.
       *
       * @param processorCall ProcessorCallback 객체.
       */
      protected void submit(ProcessorCallback processorCall){
       	enqueue(processorCall, timeout, defaultHandler);
      }

      /**
       * java command 처리 요청.
       *
       * @param processorCall ProcessorCallback 객체.
       * @param handler Task3  객체.
       */
      protected void submit(ProcessorCallback processorCall, Task3 handler){
       	enqueue(processorCall, timeout, handler);
      }

      /**
       * java command 처리 요청.
       *
       * @param processorCall ProcessorCallback 객체.
       * @param timeout 타임아웃 시간. milli second 단위.
       */
      protected void submitWithTimeout(ProcessorCallback processorCall, long timeout){
       	enqueue(processorCall, timeout, defaultHandler);
      }

      /**
       * java command 처리 요청.
       *
       * @param processorCall ProcessorCallback 객체.
       * @param timeout 타임아웃 시간. milli second 단위.
       * @param handler Task3  객체.
       */
      protected void enqueue(
       ProcessorCallback processorCall
       ,long timeout
       ,Task3 handler){
       	if(processorCall.getCommandType()=='W'){
	  ((WaitCommand)processorCall).setComplete(true);
       	}
       	// Queued before the wake so the woken worker finds the item.
       	addToQueue(processorCall, timeout, handler);
       	requestWake();

       	//동기식 명령일 경우 처리
       	if(processorCall.getCommandType()=='W'){
	  WaitCommand wCommand = (WaitCommand)processorCall;
	  synchronized(processorCall){
	   while(wCommand.isComplete()){
	    try{
	     processorCall.wait();
	    }catch(Exception e){}
	   }
	  }
       	}
      }

      /**
       * Queue에 명령요청 추가
       * command type(N or W)에 따른 queue 선택
       *
       * @param processorCall ProcessorCallback 객체.
       * @param timeout 타임아웃 시간. milli second 단위.
       * @param handler Task3  객체.
       */
      private void addToQueue(
            ProcessorCallback processorCall
            ,long timeout
            ,Task3 handler){
       	// 'W' goes to commandQueue, 'N' to priorityQueue; any other type is not queued at all.
       	if(processorCall.getCommandType()=='W'){
	  commandQueue.enqueue(processorCall, timeout, handler);
       	}
       	else if(processorCall.getCommandType()=='N'){
	  priorityQueue.enqueue(processorCall, timeout, handler);
       	}
      }

      /**
       * java command 의 응답을 처리해 줄 handler 설정.
       *
       * @param handler Task3  객체.
       */
      public void setDefaultHandler(Task3 handler){
       	// Affects later submits only; queued items keep the handler given at enqueue time.
       	defaultHandler = handler;
      }

      /**
       * 명령 처리 결과를 받아 진행중인 보류작업을 실행한다.
       *
       * @param command 명령어.
       * @param result 결과.
       */
      protected void handleReturn(String command, String result){
       	ProcessorCallback inFlight = currentCommand;
       	// A reply is accepted only if its id matches the command in flight; otherwise it is logged
       	// and dropped.
       	if(inFlight==null || !inFlight.getCommandId().equals(command)){
	  Log.logStringWarning("* ExceuteJavaCommandController.executeReturnCommand() : receive unknown returned command : "+command);
       	}
       	else{
	  currentHandler = null;
	  returnValue = result;
	  signalReturn();
       	}
      }

      /**
       * 명령 중지 요청.
       *
       * @param command 명령어.
       */
      protected void abortCommand(String command){
	// The argument is not compared; whatever command is current is aborted.
	aborted = true;
	returnValue = null;
	signalReturn();
      }

      /**
       * threads for executing java commands
       */
      final void processLoop(){
       while(running){
    	// -1001 is handled like having no command: wait until woken, with no time limit.
    	if((currentCommand==null) || (commandTimeout==-1001) ) waitForWake();
    	else{
    		// Elapsed time counts from dispatch, e.g. startTime T and timeout 600000 time out at
    		// T+600000.
    		if((commandTimeout>0) && ((System.currentTimeMillis()-startTime)>=commandTimeout)){
    			timedOut = true;
    			CommandBridge.log("IsCommandTimeOut");
    		}else if(commandTimeout==0)	{
    			System.out.println("** java dead");
    			waitForWake();
    		}
    	    else
				waitForTimeout(commandTimeout);
			}

				// command complete
				if(currentCommand!=null){
	  			// Result first, then timeout, then abort: a reply that lands together with expiry
	  			// is delivered, not cancelled.
	  			if(returnValue!=null){
	   				finishCommand();
	   				dispatchNext();
	  			}				
            	else if(timedOut){
	   				runProcessor();
	   				dispatchNext();
	  			}
	  			else if(aborted){
	   				abortCurrent();
	   				dispatchNext();
	  			}
	  			else
	   			clearWakeRequest();
				}
				else
	  			dispatchNext();
				}
      }

      /**
       * 제한 시간이 지난 명령 처리.
       */
      private void runProcessor(){
       	ProcessorCallback processorCall = currentCommand;
       	// Handler runs before the callback's onTimeOut, then the bridge is told to cancel, then a
       	// 'W' caller is released.
       	currentHandler.process();
       	processorCall.onTimeOut();

       	timedOut = false;
       	// Zero sends processLoop into its no-limit wait branch while this command stays current.
       	commandTimeout = startTime = 0;
       	currentHandler = null;
       	clearWakeRequest();
       	clearReturnReceived();
       	manager.sendCancelled(processorCall.getCommandId());
       	if(processorCall.getCommandType()=='W'){
	  synchronized(processorCall){
	   WaitCommand wCommand =(WaitCommand)processorCall;
	   wCommand.setComplete(false);
	   processorCall.notify();
	  }
       	}
      }

      /**
       *  작업 종료후 보류된 command를 불러 명령 처리 요청.
       */
      private void dispatchNext(){
		// Cleared first so a submit arriving during dispatch sets it again and is not lost.
		clearWakeRequest();
		
		if(commandQueue.hasItems() || priorityQueue.hasItems()){
			ProcessorCallback processorCall = null;
			long timeout = -1;
			Task3 handler = null;
			// commandQueue ('W') is always drained before priorityQueue ('N'); one item is taken
			// per call.
			if(commandQueue.hasItems()){
	  			Object[] item = commandQueue.next();
	  			processorCall = (ProcessorCallback)item[0];
	  			timeout = ((Long)item[1]).longValue();
	  			handler = (Task3)item[2];
       		}
       		else if(priorityQueue.hasItems()) {
	  			Object[] item = priorityQueue.next();
	  			processorCall = (ProcessorCallback)item[0];
	  			timeout = ((Long)item[1]).longValue();
	  			handler = (Task3)item[2];
       		}

       		if(processorCall==null){
	  			currentCommand = null;
	  			returnValue = null;
				return;
       		}
       		Exporter exporter = manager.getHandler(processorCall.getProcessorKey());
       		// Unknown key: the command is logged and dropped, leaving nothing current.
       		if(exporter==null){
	  			CommandBridge.log(
	   		"== Error -- Invalid ProcessorKey for execute command ====\n"
			   	+" processorKey : "
			   	+processorCall.getProcessorKey());
	  			currentCommand = null;
	  			returnValue = null;
       		}
       		else{
	  			// Built before any state changes, so a throw here leaves the current command
	  			// untouched.
	  			String contents = exporter.formatResult(processorCall);
	  
	  			currentCommand = processorCall;
	  			this.commandTimeout = timeout;
	  			currentHandler = handler;
	  			// Timeout is measured from here, not from enqueue.
	  			startTime = System.currentTimeMillis();
	  			if(currentHandler instanceof ProcessBase){
	   				((ProcessBase)currentHandler).setOwner(this);
	  			}
	  			// Cleared before sending so a reply arriving right after sendCommand is kept.
	  			returnValue = null;
	  			manager.sendCommand(
           processorCall.getProcessorKey(),
	   			processorCall.getCommandId(),
	   			contents);
       		}
      	}
   	}

      /**
       * 명령 처리 종료후 설정값 초기화.
       */
      protected void reset(){
       	// Clears state without releasing a 'W' caller or dispatching the next item.
       	currentHandler = null;
       	currentCommand = null;
       	returnValue = null;
       	timedOut = false;
       	aborted = false;
       	clearWakeRequest();
       	clearReturnReceived();
      }

      /**
       * 명령 중지.
       */
      private void abortCurrent(){
       	ProcessorCallback processorCall = currentCommand;
       	// The callback runs while currentCommand still holds the command.
       	processorCall.onFailed();
       	currentCommand = null;
       	returnValue = null;
       	aborted = false;
       	clearWakeRequest();
       	clearReturnReceived();
       	if(processorCall.getCommandType()=='W'){
	  synchronized(processorCall){
	   WaitCommand wCommand =(WaitCommand)processorCall;
	   wCommand.setComplete(false);
	   processorCall.notify();
	  }
       	}
      }

      /**
       * 명령 처리 종료후 명령 결과를 처리하고 보류된 명령을 처리할 수 있도록 설정함.
       */
	  private void finishCommand(){
       	ProcessorCallback processorCall = currentCommand;
       	String result = returnValue;
       	// The handler is looked up again by key and gets the result before state is cleared.
       	manager.getHandler(processorCall.getProcessorKey()).writeResult(processorCall, result);
       	currentCommand = null;
       	returnValue = null;
       	aborted = false;
       	clearWakeRequest();
       	clearReturnReceived();
       	if(processorCall.getCommandType()=='W'){
	  		synchronized(processorCall){
	   			WaitCommand wCommand =(WaitCommand)processorCall;
	   			wCommand.setComplete(false);
	   			processorCall.notify();
	  		}
       	}
      }

      private void waitForWake(){
	// The flags keep a wake sent while the worker was busy; waiting turns false only in
	// wakeWaiter, so stray wakeups loop back.
	synchronized(lock){
	 if(pendingWake || returnReceived) return;
	 waiting = true;
	 while(waiting){
	  try{
	   lock.wait();
	  }catch(Exception e){System.out.println(e);}
	 }
	}
      }

      private void waitForTimeout(long timeout){
	synchronized(lock){
	 if(pendingWake || returnReceived) return;
	 waiting = true;
	 long created = System.currentTimeMillis();
	 // Ends on wakeWaiter, or once a wait returns at least timeout ms after entry.
	 while(waiting && ((System.currentTimeMillis()-created)<timeout)){
	  try{
	   lock.wait(timeout);
	  }catch(Exception e){
	   System.out.println(e);
	  }
	 }
	 // Reset so an expired wait does not leave waiting set.
	 waiting = false;
	}
      }

      private void wakeWaiter(){
	// Cleared before notify so the waiter's loop condition fails on wake.
	synchronized(lock){
	 waiting = false;
	 lock.notify();
	}
      }

      private void requestWake(){
	// The flag persists until clearWakeRequest, covering a wake sent with no thread waiting.
	pendingWake = true;
	wakeWaiter();
      }

      private void clearWakeRequest(){
	pendingWake = false;
      }

      private void signalReturn(){
	returnReceived = true;
	wakeWaiter();
      }

      private void clearReturnReceived(){
	returnReceived = false;
      }

}
